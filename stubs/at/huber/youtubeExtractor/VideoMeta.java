// Stand-in for YouTubeExtractor's at.huber.youtubeExtractor.VideoMeta: the video's title and
// thumbnail URL.
package at.huber.youtubeExtractor;

/**
 * The library's VideoMeta also carries the video id, author and length.
 */
public class VideoMeta {
    private final String title;
    private final String thumbUrl;

    public VideoMeta(String title, String thumbUrl) {
        this.title = title;
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
