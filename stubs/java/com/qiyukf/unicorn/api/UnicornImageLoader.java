package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's image loader for the chat screen. There is no chat
 * screen on this machine, so nothing is ever loaded through it.
 */
public interface UnicornImageLoader {
}
