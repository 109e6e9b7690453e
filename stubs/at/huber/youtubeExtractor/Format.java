// Stand-in for YouTubeExtractor's at.huber.youtubeExtractor.Format (a library that cannot be
// fetched here): a stream's file extension ("mp4", "webm", "m4a" for audio/mp4), video height
// (0 when audio only) and audio bitrate in kbit/s (-1 when the stream carries no audio).
package at.huber.youtubeExtractor;

/**
 * The library's Format also carries the itag, fps and codecs; this stub has none of them.
 */
public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;

    public Format(String ext, int height, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }
}
