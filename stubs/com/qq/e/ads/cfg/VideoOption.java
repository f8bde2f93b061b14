// Stand-in for Tencent GDT's video options, handed on by the feed request.
package com.qq.e.ads.cfg;

public class VideoOption {

    /**
     * These setters ignore their values, unlike GDT's builder, which keeps them.
     */
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
