// Stand-in for Connect SDK's com.connectsdk.core.MediaInfo: what is sent to the TV (URL, MIME type,
// title, description). Built with new MediaInfo(url, mimeType, title, description) or
// new MediaInfo.Builder(url, mimeType).setTitle(title).setDescription(description).build().
package com.connectsdk.core;

/**
 * Unlike Connect SDK's MediaInfo, this one has no images, icon, subtitles or duration, and its
 * Builder has no setIcon.
 */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;
    private final String description;

    public MediaInfo(String url, String mimeType, String title, String description) {
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private String description;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(url, mimeType, title, description);
        }
    }
}
