// Stand-in for YouTubeExtractor's at.huber.youtubeExtractor.YouTubeExtractor (a library that
// cannot be fetched here). extract(url) fetches the page at url (HttpURLConnection, on a
// background thread) and reads the player JSON that the page assigns with
// `ytInitialPlayerResponse = {...}`. Its streams, keyed by itag, come from
// streamingData.formats and streamingData.adaptiveFormats: itag, url, mimeType
// ("video/mp4; codecs=..." gives ext "mp4", audio/mp4 gives "m4a"), height and, when the stream
// carries audio (audioQuality set), an audio bitrate in kbit/s from averageBitrate or bitrate (for
// a muxed stream that is its whole bitrate), else -1; streams without a plain url (ciphered) are
// skipped. videoDetails gives the title and the last (largest) thumbnail. The answer,
// onExtractionComplete(files, meta), comes on the main looper; files is null when the page can't
// be fetched or lists no stream.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {
    private static final String TAG = "YouTubeExtractor";
    private static final Pattern PLAYER_RESPONSE = Pattern.compile("ytInitialPlayerResponse\\s*=\\s*\\{");

    /**
     * The context is ignored here, while the library keeps it for its cache.
     */
    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    /**
     * The library takes the video id out of the link and asks YouTube itself. This stub instead
     * fetches the link exactly as given.
     */
    public void extract(String youtubeLink) {
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                JSONObject player = playerResponse(fetch(youtubeLink));
                if (player != null) {
                    JSONObject details = player.optJSONObject("videoDetails");
                    if (details != null) meta = new VideoMeta(details.optString("title"), thumbnail(details));
                    files = streams(player.optJSONObject("streamingData"));
                }
            } catch (IOException | JSONException e) {
                Log.w(TAG, "No streams from " + youtubeLink + ": " + e);
            }
            final SparseArray<YtFile> result = files;
            final VideoMeta videoMeta = meta;
            new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(result, videoMeta));
        }, TAG).start();
    }

    private static String fetch(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The JSON object assigned to ytInitialPlayerResponse, or null when the page has none. */
    private static JSONObject playerResponse(String page) throws JSONException {
        Matcher matcher = PLAYER_RESPONSE.matcher(page);
        if (!matcher.find()) return null;
        Object value = new JSONTokener(page.substring(matcher.end() - 1)).nextValue();
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private static String thumbnail(JSONObject details) {
        JSONObject thumbnail = details.optJSONObject("thumbnail");
        JSONArray thumbnails = thumbnail == null ? null : thumbnail.optJSONArray("thumbnails");
        if (thumbnails == null || thumbnails.length() == 0) return "";
        return thumbnails.optJSONObject(thumbnails.length() - 1).optString("url");
    }

    private static SparseArray<YtFile> streams(JSONObject streamingData) {
        if (streamingData == null) return null;
        SparseArray<YtFile> files = new SparseArray<>();
        for (String list : new String[]{"formats", "adaptiveFormats"}) {
            JSONArray formats = streamingData.optJSONArray(list);
            for (int i = 0; formats != null && i < formats.length(); i++) {
                JSONObject format = formats.optJSONObject(i);
                // Streams with a ciphered url are dropped here, whereas the library deciphers
                // their signature.
                if (format == null || !format.has("itag") || !format.has("url")) continue;
                files.put(format.optInt("itag"), new YtFile(new Format(ext(format.optString("mimeType")),
                        format.optInt("height", 0), audioBitrate(format)), format.optString("url")));
            }
        }
        return files.size() == 0 ? null : files;
    }

    private static String ext(String mimeType) {
        String type = mimeType.split(";")[0].trim();
        if (type.equals("audio/mp4")) return "m4a";
        int slash = type.indexOf('/');
        return slash < 0 ? type : type.substring(slash + 1);
    }

    private static int audioBitrate(JSONObject format) {
        if (!format.has("audioQuality")) return -1;
        return format.optInt("averageBitrate", format.optInt("bitrate", 0)) / 1000;
    }
}
