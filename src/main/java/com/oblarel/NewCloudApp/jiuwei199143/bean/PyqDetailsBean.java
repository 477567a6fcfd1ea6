/*
 * Holds one post with its author, content, comments, attachments, reward list and share fields. It
 * is not a BaseBean response but an item read on its own. The followed, liked and praised flags,
 * praise_num, reward_num and the comment list have setters. These can be changed in place while
 * the rest stay as built. Counters are mixed: comment_num and praise_num are text while reward_num
 * is an int, so each needs different handling when updated.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.util.List;

public class PyqDetailsBean {

    private String id;
    private String member_id;
    private String wx_nickname;
    private String wx_headimg;
    private String grade;
    private String friends_grade;
    private String adult_status;
    private String time_text;
    private String content;
    /**
     * comment_num is text and has no setter, so replacing the comments list through setComments
     * leaves it unchanged.
     */
    private String comment_num;
    private List<DiscussBean> comments;
    private List<AttachmentsBean> attachments;
    /**
     * followed, liked and praised are text flags with no boolean form. Compare them as strings and
     * allow for null.
     */
    private String followed;
    private String liked;
    private String praised;
    /**
     * To add one praise, parse the text, add and write it back: "4" becomes 4 + 1, then
     * setPraise_num("5"). Null or non-numeric text has to be handled before parsing.
     */
    private String praise_num;
    /**
     * reward_num is an int that defaults to 0 when absent.
     */
    private int reward_num;
    private List<RewardBean> reward;
    private String share_title;
    private String share_description;
    private String share_img;
    private String share_url;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public String getWx_headimg() {
        return wx_headimg;
    }

    public String getGrade() {
        return grade;
    }

    public String getFriends_grade() {
        return friends_grade;
    }

    public String getAdult_status() {
        return adult_status;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getContent() {
        return content;
    }

    public String getComment_num() {
        return comment_num;
    }

    public List<DiscussBean> getComments() {
        return comments;
    }

    /**
     * Replaces the list reference as a whole. Earlier holders of the old list keep the old
     * entries.
     */
    public void setComments(List<DiscussBean> comments) {
        this.comments = comments;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getPraised() {
        return praised;
    }

    public void setPraised(String praised) {
        this.praised = praised;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public int getReward_num() {
        return reward_num;
    }

    /**
     * Only the number changes. The reward list is untouched, so reward_num and getReward().size()
     * can differ.
     */
    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }

    public List<RewardBean> getReward() {
        return reward;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * Sizes here are ints, unlike the text sizes on ProductBean. 1080 by 720 gives a ratio of 1.5
     * with no parsing, but absent sizes read as 0, so guard any division.
     */
    public static class AttachmentsBean {

        private String type;
        private String img_url;
        private int img_width;
        private int img_height;
        private String vedio_url;

        public String getType() {
            return type;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_height() {
            return img_height;
        }

        public String getVedio_url() {
            return vedio_url;
        }
    }

    /**
     * Unlike the other nested types in this class it has setters, so entries can be filled in code
     * as well as read.
     */
    public static class RewardBean {

        private String member_id;
        private String wx_nickname;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }
    }
}
