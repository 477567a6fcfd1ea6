package com.aliyun.vodplayerview.constants;

/**
 * Stand-in for the Aliyun player UI module's shared play parameters: the address last set to play.
 */
public class PlayParameter {

    public static String PLAY_PARAM_URL = "";
}
