/*
 * Notice reply with an integer code, a message and one DataBean. The DataBean holds an id, text, a
 * link, an image, a location, a validity window as two strings and an integer state.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Notice {

    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        return "\"Notice\":" +
                "{\"code\":" + code +
                ", msg='" + msg + '\'' +
                ", \"data\":" + data +
                '}';
    }

    /**
     * Nested payload; expireStart and expireEnd stay unparsed strings, so any comparison with the
     * current time is left to callers.
     */
    public static class DataBean {

        public int id;
        public String title;
        public String content;
        public String link;
        public String image;
        public String location;
        public String expireStart;
        public String expireEnd;
        public int state;

        @Override
        public String toString() {
            return "\"DataBean\":" +
                    "{\"id\":" + id +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", link='" + link + '\'' +
                    ", image='" + image + '\'' +
                    ", location='" + location + '\'' +
                    ", expireStart='" + expireStart + '\'' +
                    ", expireEnd='" + expireEnd + '\'' +
                    ", \"state\":" + state +
                    '}';
        }
    }
}
