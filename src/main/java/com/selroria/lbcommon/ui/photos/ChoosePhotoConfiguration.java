/*
 * Immutable settings for the photo or video picker, built through Builder and passed between
 * components as a Parcelable. build fills every unset field with a default before calling the
 * constructor. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because the values are read back by position only.
 */
package com.selroria.lbcommon.ui.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.selroria.lbcommon.ui.previewphoto.PreviewPhotoCommonActivity;

public final class ChoosePhotoConfiguration implements Parcelable{

    /**
     * Fields are package-private and final; they can be set only through Builder or a Parcel.
     */
    final ChooseType chooseType;
    /**
     * 当前已选择的个数
     */
    final int currentSelectCount;
    /**
     * 剩下可选择的图片个数
     */
    final int leftCount;
    /**
     * 可选视频最大大小
     */
    final int maxVideoSize;
    /**
     * 可选的视频格式
     */
    final String[] videoType;
    /**
     * 可选的图片格式
     */
    final String[] imageType;
    /**
     * 预览的目标类
     */
    final Class previewTargetClass;

    /**
     * Copies the Builder's fields as they are. Defaults are applied only by build, so passing a
     * Builder here directly can leave fields null or zero.
     */
    public ChoosePhotoConfiguration(Builder builder) {
        this.currentSelectCount = builder.currentSelectCount;
        this.leftCount = builder.leftCount;
        this.maxVideoSize = builder.maxVideoSize;
        this.videoType = builder.videoType;
        this.imageType = builder.imageType;
        this.chooseType = builder.chooseType;
        this.previewTargetClass = builder.previewTargetClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored as its ordinal, with -1 for null. The reader maps it back through
        // values(), so both sides must have ChooseType constants in the same order.
        dest.writeInt(this.chooseType == null ? -1 : this.chooseType.ordinal());
        dest.writeInt(this.currentSelectCount);
        dest.writeInt(this.leftCount);
        dest.writeInt(this.maxVideoSize);
        dest.writeStringArray(this.videoType);
        dest.writeStringArray(this.imageType);
        // A Class is Serializable, so the preview target is written as a serialized object.
        dest.writeSerializable(this.previewTargetClass);
    }

    /**
     * The reads must follow the write order exactly: choose type, three ints, two string arrays,
     * then the class.
     */
    protected ChoosePhotoConfiguration(Parcel in) {
        int tmpChooseType = in.readInt();
        this.chooseType = tmpChooseType == -1 ? null : ChooseType.values()[tmpChooseType];
        this.currentSelectCount = in.readInt();
        this.leftCount = in.readInt();
        this.maxVideoSize = in.readInt();
        this.videoType = in.createStringArray();
        this.imageType = in.createStringArray();
        this.previewTargetClass = (Class) in.readSerializable();
    }

    public static final Parcelable.Creator<ChoosePhotoConfiguration> CREATOR = new Parcelable.Creator<ChoosePhotoConfiguration>() {
        @Override
        public ChoosePhotoConfiguration createFromParcel(Parcel source) {
            return new ChoosePhotoConfiguration(source);
        }

        @Override
        public ChoosePhotoConfiguration[] newArray(int size) {
            return new ChoosePhotoConfiguration[size];
        }
    };

    public enum ChooseType {
        PHOTO,
        VIDEO;
    }


    /**
     * Builder
     */
    public static class Builder {

        private ChooseType chooseType;
        /**
         * 当前已选择的个数
         */
        private int currentSelectCount;
        /**
         * 剩下可选择的图片个数
         */
        private int leftCount;

        private boolean leftCountSet;
        /**
         * 可选视频最大大小
         */
        private int maxVideoSize;
        /**
         * 可选的视频格式
         */
        private String[] videoType;
        /**
         * 可选的图片格式
         */
        private String[] imageType;

        private Class previewTargetClass;



        /**
         * A null argument is ignored, which keeps the value set earlier. If none was set, build
         * later makes it PHOTO.
         */
        public Builder chooseType(ChooseType chooseType) {
            if (chooseType == null) {
                return this;
            }
            this.chooseType = chooseType;
            return this;
        }

        public Builder currentSelectCount(int currentSelectCount) {
            this.currentSelectCount = currentSelectCount;
            return this;
        }


        /**
         * The leftCountSet flag lets an explicit 0 survive build. Without it, 0 could not be told
         * apart from never being set.
         */
        public Builder leftCount(int leftCount) {
            this.leftCount = leftCount;
            this.leftCountSet = true;
            return this;
        }

        public Builder previewTargetClass(Class aClass){
            this.previewTargetClass = aClass;
            return this;
        }

        /**
         * 创建配置，未设置的项使用默认值
         */
        public ChoosePhotoConfiguration build() {
            initEmptyFieldsWithDefaultValues();
            return new ChoosePhotoConfiguration(this);
        }

        /**
         * Zero and null count as unset; leftCount is unset only if its setter was never called, and
         * then becomes 100. The Builder has no setter
         * for maxVideoSize, videoType or imageType, so they always take these defaults.
         */
        private void initEmptyFieldsWithDefaultValues() {
            if (chooseType == null) {
                chooseType = ChooseType.PHOTO;
            }
            // Zero is already the default, so this branch leaves the value unchanged.
            if (currentSelectCount == 0) {
                currentSelectCount = 0;
            }
            if (!leftCountSet) {
                leftCount = 100;
            }
            if (maxVideoSize == 0) {
                // 200 * 1024 * 1024 = 209,715,200, which fits in an int.
                maxVideoSize = 200 * 1024 * 1024;
            }
            if (videoType == null) {
                videoType = new String[] {"video/mp4"};
            }
            if (imageType == null) {
                imageType = new String[]{"image/jpeg", "image/png"};
            }
            if (previewTargetClass== null){
                // Without an explicit target, previews open PreviewPhotoCommonActivity.
                previewTargetClass = PreviewPhotoCommonActivity.class;
            }
        }
    }




}
