// Stand-in for the Umeng share SDK's web-link content.
package com.umeng.socialize.media;

public class UMWeb {
    final String url;
    String title;
    String description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Title, description and link as one share text. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        if (title != null) text.append(title).append('\n');
        if (description != null) text.append(description).append('\n');
        return text.append(url).toString();
    }
}
