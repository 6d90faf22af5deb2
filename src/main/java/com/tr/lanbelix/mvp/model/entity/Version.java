/*
 * Describes one app version entry: version strings, type, update flag, description, file name and
 * size, download URL and an int download count.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Version {

    public String id;
    public String newVersion;
    public String lastVersion;
    public String versionType;
    /**
     * mustUpdate is a string, not a boolean, so callers compare it against the text the server
     * sends.
     */
    public String mustUpdate;
    public String versionDes;
    public String fileName;
    public String fileSize;
    public String versionUrl;
    /**
     * downloadCount is the only numeric field; every other field arrives and is kept as a string.
     */
    public int downloadCount;

    @Override
    public String toString() {
        return "\"Version\":" +
                "{id='" + id + '\'' +
                ", newVersion='" + newVersion + '\'' +
                ", lastVersion='" + lastVersion + '\'' +
                ", versionType='" + versionType + '\'' +
                ", mustUpdate='" + mustUpdate + '\'' +
                ", versionDes='" + versionDes + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", versionUrl='" + versionUrl + '\'' +
                ", \"downloadCount\":" + downloadCount +
                '}';
    }
}
