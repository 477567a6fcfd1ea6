/*
 * Serializable record of thirteen strings and one boolean flag. Only card_id, min_cost and msg
 * have setters, so after the object is built those three are the only fields a method can change;
 * the rest are read-only. No serialVersionUID is declared, so the computed one shifts whenever the
 * class's fields or methods change, and data serialized before such a change no longer
 * deserializes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class MemberCardsBean implements Serializable {

    private String card_id;
    private String card_money;
    private String card_description;
    private String card_num;
    private String arrondi_name;
    private String start_time;
    private String end_time;
    private String group_id;
    private String is_give;
    private String min_cost;
    private String msg;
    private String jump_type;
    private String jump_value;
    /**
     * Has a getter but no setter, so it reads false unless written straight into the field.
     */
    private boolean select;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_money() {
        return card_money;
    }

    public String getCard_description() {
        return card_description;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getArrondi_name() {
        return arrondi_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getIs_give() {
        return is_give;
    }

    public String getMin_cost() {
        return min_cost;
    }

    public void setMin_cost(String min_cost) {
        this.min_cost = min_cost;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public boolean isSelect() {
        return select;
    }
}
