/*
 * Plain data holder for one entry in a menu or list. It holds a title and subtitle, an icon
 * resource, integer id, position, index, count and priority, free-text description and an
 * arbitrary payload object. Each constructor fills a common subset and leaves the rest at default
 * values. The class can be passed between components as a Parcelable.
 */
package net.milanex.charadesapp.data.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MenuItem implements Parcelable {
    public int itemId;
    public int position;
    /**
     * Any object; it is not written to the parcel, so an item rebuilt from a parcel has a null
     * payload.
     */
    public Object payload;
    public String title;
    public int iconRes;
    public String description;
    public String subtitle;
    public int count;
    public int index;
    public int priority;

    public int getIndex() {
        return index;
    }

    public int getItemId() {
        return itemId;
    }

    public int getPosition() {
        return position;
    }

    public Object getPayload() {
        return payload;
    }

    public String getTitle() {
        return this.title;
    }

    @NonNull
    public int getIconRes() {
        return this.iconRes;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getCount() {
        return this.count;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public void setItemId(int value) {
        this.itemId = value;
    }

    public void setPosition(int value) {
        this.position = value;
    }

    public void setPayload(Object value) {
        this.payload = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setIconRes(@NonNull int value) {
        this.iconRes = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    public MenuItem() { }

    public MenuItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public MenuItem(String title, String subtitle, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }

    public MenuItem(String title, String subtitle, int index, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.iconRes = iconRes;
    }

    /**
     * Has the same arity as the index-and-icon constructor. Here the int is the icon and index
     * stays 0, so the last argument's type picks which one runs. For example, new MenuItem("A",
     * "B", 2, 5) picks the index-and-icon constructor, since an int argument matches int before
     * boxing to Object.
     */
    public MenuItem(String title, String subtitle, int iconRes, Object payload) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.payload = payload;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    public MenuItem(Parcel in) {
        this.itemId = in.readInt();
        this.iconRes = in.readInt();
        this.title = in.readString();
        this.count = in.readInt();
        this.index = in.readInt();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.position = in.readInt();
        this.priority = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeInt(this.iconRes);
        dest.writeString(this.title);
        dest.writeInt(this.count);
        dest.writeInt(this.index);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeInt(this.position);
        dest.writeInt(this.priority);
    }

    /**
     * Android uses this to rebuild items and arrays of items from a parcel.
     */
    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
