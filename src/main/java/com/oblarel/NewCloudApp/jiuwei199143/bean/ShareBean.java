/*
 * Carries share sheet content as plain strings, with a setter for each one, while share_earn can
 * only be read.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** What a share sheet shares: title, text, image and link, plus what the share earns. */
public class ShareBean {

    private String title;
    private String description;
    private String imageUrl;
    private String shareUrl;
    /**
     * Kept beside shareUrl; nothing here joins the code into the link.
     */
    private String invitation_code;
    private String shareProductId;
    /**
     * Has a getter but no setter, so a ShareBean built by hand through its setters leaves this
     * null, and readers must allow for that.
     */
    private ShareEarnBean share_earn;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getShareProductId() {
        return shareProductId;
    }

    public void setShareProductId(String shareProductId) {
        this.shareProductId = shareProductId;
    }

    public ShareEarnBean getShare_earn() {
        return share_earn;
    }
}
