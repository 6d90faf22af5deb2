/*
 * Holds two int values, c and s, and implements Parcelable so they can be passed between Android
 * components.
 */
package com.tr.lanbelix.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Position implements Parcelable {
    public int c;
    public int s;

    public Position(int c, int s ){
        this.c = c;
        this.s = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "\"Position\":" +
                "{" +
                "\"c\":" + c +
                ", \"s\":" + s +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes c before s; the Parcel constructor reads them in that order, so swapping either
        // side swaps the values.
        dest.writeInt(this.c);
        dest.writeInt(this.s);
    }

    protected Position(Parcel in) {
        this.c = in.readInt();
        this.s = in.readInt();
    }

    /**
     * CREATOR rebuilds a Position through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel source) {
            return new Position(source);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
