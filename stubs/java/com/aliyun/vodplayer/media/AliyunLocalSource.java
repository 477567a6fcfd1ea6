package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's URL source: the address to play.
 */
public class AliyunLocalSource {

    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {

        private String source;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * The stand-in player shows no title.
         */
        public AliyunLocalSourceBuilder setTitle(String title) {
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
