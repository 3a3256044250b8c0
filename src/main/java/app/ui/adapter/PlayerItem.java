/*
 * A plain data holder for one list entry: five strings, each returned by its getter exactly as its
 * setter last stored it.
 */
package app.ui.adapter;

/**
 * One video of the list: its titles, description, thumbnail url and video id.
 */
public class PlayerItem {

    /**
     * No setter checks its argument, so any field may be null or empty, and each stays null until
     * it is set.
     */
    private String titleMal;
    private String titleEng;
    private String description;
    private String imageUrl;
    private String videoUrl;

    public String getTitleMal() {
        return titleMal;
    }

    public void setTitleMal(String titleMal) {
        this.titleMal = titleMal;
    }

    public String getTitleEng() {
        return titleEng;
    }

    public void setTitleEng(String titleEng) {
        this.titleEng = titleEng;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
