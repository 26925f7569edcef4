/* Stand-in for MusicLibrary's SongInfo (com.lzx.musiclibrary, by lzx), not served by any registry:
 * one track of a play list (id, url, name and a caller-defined type), Parcelable so it travels in
 * intents. */
package com.lzx.musiclibrary.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This stub keeps and parcels only four string fields; MusicLibrary's SongInfo carries more track
 * data, such as cover, artist and duration.
 */
public class SongInfo implements Parcelable {

    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String type = "";

    public SongInfo() {
    }

    protected SongInfo(Parcel in) {
        songId = in.readString();
        songUrl = in.readString();
        songName = in.readString();
        type = in.readString();
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songUrl);
        dest.writeString(songName);
        dest.writeString(type);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
