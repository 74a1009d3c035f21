/*
 * Holds one album directory's name, path, dates, checked flag and its AlbumFile list, and can be
 * sent through a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so both must change together. compareTo orders folders by display name, ranking
 * each character by class before comparing its text, and breaks a tie on equal names by file
 * count.
 */
package com.yalantis.ucrop.custom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlbumFolder implements Parcelable, Comparable<AlbumFolder> {

    private String directory;
    private long createdDate;
    private long modifiedDate;

    private String displayName;
    private ArrayList<AlbumFile> mAlbumFiles;
    private boolean isChecked;

    /**
     * displayName is left null here, and compareTo calls length on it, so it must be set before
     * folders are sorted.
     */
    public AlbumFolder() {
        mAlbumFiles = new ArrayList<>();
        directory = "";
        createdDate = 0;
        modifiedDate = 0;
    }

    /**
     * Read order must match writeToParcel: name, files, checked byte, directory, created date,
     * modified date.
     */
    protected AlbumFolder(Parcel in) {
        displayName = in.readString();
        mAlbumFiles = in.createTypedArrayList(AlbumFile.CREATOR);
        isChecked = in.readByte() != 0;
        directory = in.readString();
        createdDate = in.readLong();
        modifiedDate = in.readLong();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ArrayList<AlbumFile> getAlbumFiles() {
        return mAlbumFiles;
    }

    public void addAlbumFile(AlbumFile albumFile) {
        this.mAlbumFiles.add(albumFile);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeTypedList(mAlbumFiles);
        dest.writeByte((byte)(isChecked ? 1 : 0));
        dest.writeString(directory);
        dest.writeLong(createdDate);
        dest.writeLong(modifiedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel in) {
            return new AlbumFolder(in);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };

    @Override
    public int compareTo(AlbumFolder o) {
        String compA = displayName;
        String compB = o.displayName;
        int ret = 0;
        // Walks both names to the shorter length and stops at the first position where the class
        // ranks or, within one class, the characters differ; e.g. "ab" against "1a" gives -1
        // because a letter ranks 0 and a digit 2.
        for (int i = 0; i < compA.length() && i < compB.length(); i++) {
            String charA = compA.substring(i, i + 1);
            int compA_flag = checkHan(charA);
            String charB = compB.substring(i, i + 1);
            int compB_flag = checkHan(charB);
            if (compA_flag > compB_flag) {
                ret = 1;
            } else if (compA_flag < compB_flag) {
                ret = -1;
            } else {
                ret = charA.compareTo(charB);
            }
            if (ret != 0) {
                break;
            }
        }
        // Equal names sort the folder with more files first: 5 files against 2 returns a negative
        // value.
        if (compA.equals(compB)) {
            Integer lenA = Integer.valueOf(mAlbumFiles.size());
            Integer lenB = Integer.valueOf(o.mAlbumFiles.size());
            return lenB.compareTo(lenA);
        }
        // One name is a prefix of the other here, and the shorter sorts first, so "ab" comes
        // before "abc".
        if (ret == 0) {
            return compA.length() < compB.length() ? -1 : 1;
        }
        return ret;
    }

    // Sort rank of a single character: Hangul first, then Latin letters, digits, everything else
    private static int checkHan(String str) {
        // matches needs the whole string to fit, so this ranks the one-character strings that
        // compareTo passes in.
        if (str.matches("[\u3131-\u314e\uac00-\ud7a3]"))
            return -1;
        if (str.matches("[a-zA-Z]"))
            return 0;
        if (str.matches("[0-9]"))
            return 2;
        return 3;
    }

}
