/*
 * Holds one entry of a discussion list as plain fields that a JSON mapper fills by matching field
 * names to keys, and puts the nested replays object in a SecondDiscussBean. Every scalar is kept
 * as a String, including ids, counts and 0/1 flags, so readers compare or parse the text
 * themselves. The class has no parsing method of its own: whatever deserializes the enclosing
 * response fills it, and callers then read it through the getters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class DiscussBean extends BaseBean{

    /**
     * wx_headimg :
     * grade :
     * friends_grade :
     * time_text : 2小时前
     * is_replay : 0
     * wx_nickname :
     * id : 28404
     * replay_wx_nickname :
     * content : 涂抹比较轻松呀.💕
     * member_id : 6008
     * replay_member_id :
     * praised : 0
     * praise_num : 0
     * replays : {"reply_text":[],"reply_count":0}
     */

    private String wx_headimg;
    /**
     * Field names must stay identical to the JSON keys, for example wx_headimg, because no
     * annotation maps other names; a renamed field is simply left null after parsing.
     */
    private String grade;
    private String friends_grade;
    private String time_text;
    /**
     * In the sample above is_replay and praised arrive as "0", so checks against them are string
     * comparisons such as "0".equals(value), not numeric ones.
     */
    private String is_replay;
    private String wx_nickname;
    private String id;
    private String replay_wx_nickname;
    private String content;
    private String member_id;
    private String replay_member_id;
    /**
     * praise_num also stays text, so a count such as "0" has to be parsed before it can be
     * incremented after a local like.
     */
    private String praised;
    private String praise_num;
    /**
     * Maps the nested replays object, which the sample shows as a reply list plus a count; if the
     * payload omits the key, nothing sets the field and it stays null, so check it before reading.
     */
    private SecondDiscussBean replays;

    public String getWx_headimg() {
        return wx_headimg;
    }

    public void setWx_headimg(String wx_headimg) {
        this.wx_headimg = wx_headimg;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFriends_grade() {
        return friends_grade;
    }

    public void setFriends_grade(String friends_grade) {
        this.friends_grade = friends_grade;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getIs_replay() {
        return is_replay;
    }

    public void setIs_replay(String is_replay) {
        this.is_replay = is_replay;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplay_wx_nickname() {
        return replay_wx_nickname;
    }

    public void setReplay_wx_nickname(String replay_wx_nickname) {
        this.replay_wx_nickname = replay_wx_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getReplay_member_id() {
        return replay_member_id;
    }

    public void setReplay_member_id(String replay_member_id) {
        this.replay_member_id = replay_member_id;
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

    public SecondDiscussBean getReplays() {
        return replays;
    }

    public void setReplays(SecondDiscussBean replays) {
        this.replays = replays;
    }

}
