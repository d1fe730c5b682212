/*
 * One album entry (path, name, time added, type) whose identity is its path alone.
 */
package com.renvelia.collage.widget.photo;

/**
 * 相册中的一条媒体：type 1 为视频，2 为图片。按添加时间倒序排列（最新的在前）
 */
public class MediaBean implements Comparable<MediaBean> {

    public String path;
    public String name;
    public long dateTime;
    public int type;

    public MediaBean(String path, String name, long dateTime, int type) {
        this.path = path;
        this.name = name;
        this.dateTime = dateTime;
        this.type = type;
    }

    @Override
    public int compareTo(MediaBean other) {
        // Arguments are reversed to sort newest first: with this at 5 and other at 9 the result is
        // 1, so this sorts after other.
        return Long.compare(other.dateTime, dateTime);
    }

    /**
     * 同一路径即同一条媒体
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaBean)) {
            return false;
        }
        MediaBean other = (MediaBean) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // Hashes the path only, matching equals, so hash-based collections treat two entries with
        // one path as the same.
        return path == null ? 0 : path.hashCode();
    }
}
