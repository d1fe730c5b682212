/*
 * Holds one album folder's name, path, cover and picture list. Two folders are equal when their
 * paths match ignoring case.
 */
package com.renvelia.collage.widget.photo;

import java.util.List;

/**
 * 相册文件夹：以目录路径区分，cover 为最新的一条
 */
public class Folder {

    public String name;
    public String path;
    public MediaBean cover;
    public List<MediaBean> images;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Folder)) {
            return false;
        }
        Folder other = (Folder) o;
        // Two null paths are equal; a null path never equals a set one.
        return path == null ? other.path == null : path.equalsIgnoreCase(other.path);
    }

    @Override
    public int hashCode() {
        // The path is lowercased, so paths that differ only in case hash alike.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
