/*
 * Models a lecturer's detail page as nested objects: the top level carries canRead, a
 * CourseTeacherBean and a CourseInfoPageBean whose content list holds one ContentBean per course.
 * The lecturer and course classes implement Parcelable by hand. writeToParcel writes every field
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The page wrapper is not Parcelable, so single lecturers or courses can travel this
 * way but a whole page cannot.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A lecturer's page: the lecturer and one page of his courses. canRead 1: the user may play them.
 */
public class BigCafeDetailBean {

    /**
     * Page-level flag. It is 0 when never set, which is not the value 1 that allows playing. Each
     * course also carries its own canRead.
     */
    private int canRead;
    /**
     * Null when never set; callers must check it before reading the lecturer.
     */
    private CourseTeacherBean courseTeacher;
    /**
     * Null when never set, like courseTeacher.
     */
    private CourseInfoPageBean courseInfoPage;

    public int getCanRead() {
        return canRead;
    }

    public void setCanRead(int canRead) {
        this.canRead = canRead;
    }

    public CourseTeacherBean getCourseTeacher() {
        return courseTeacher;
    }

    public void setCourseTeacher(CourseTeacherBean courseTeacher) {
        this.courseTeacher = courseTeacher;
    }

    public CourseInfoPageBean getCourseInfoPage() {
        return courseInfoPage;
    }

    public void setCourseInfoPage(CourseInfoPageBean courseInfoPage) {
        this.courseInfoPage = courseInfoPage;
    }

    /**
     * The lecturer; Parcelable so it can be handed to a fragment. isCollection is not 0 when the
     * user follows him.
     */
    public static class CourseTeacherBean implements Parcelable {

        private String sign;
        private String name;
        private String title;
        private String photo;
        private String autograph;
        private String introduction;
        private String courseIntroduction;
        private String speakerIntroduction;
        private int courseNum;
        private int browseVolume;
        private int collectionVolume;
        private int isCollection;

        /**
         * Plain constructor for building the object through setters; all fields start as null or
         * 0.
         */
        public CourseTeacherBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: eight strings, then four ints. Moving
         * or adding a field on only one side shifts every later read, so an extra string written
         * before courseNum would make all four ints come back wrong.
         */
        protected CourseTeacherBean(Parcel in) {
            sign = in.readString();
            name = in.readString();
            title = in.readString();
            photo = in.readString();
            autograph = in.readString();
            introduction = in.readString();
            courseIntroduction = in.readString();
            speakerIntroduction = in.readString();
            // Each read uses the same type as its write; courseNum is read with readInt because it
            // was written with writeInt.
            courseNum = in.readInt();
            browseVolume = in.readInt();
            collectionVolume = in.readInt();
            isCollection = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so unset string fields survive the round trip as null.
            dest.writeString(sign);
            dest.writeString(name);
            dest.writeString(title);
            dest.writeString(photo);
            dest.writeString(autograph);
            dest.writeString(introduction);
            dest.writeString(courseIntroduction);
            dest.writeString(speakerIntroduction);
            // The four counters go last, in the same order the constructor reads them.
            dest.writeInt(courseNum);
            dest.writeInt(browseVolume);
            dest.writeInt(collectionVolume);
            dest.writeInt(isCollection);
        }

        @Override
        public int describeContents() {
            // 0 because the object holds no file descriptors, only strings and ints.
            return 0;
        }

        /**
         * Android looks up this static field by name when it rebuilds the object, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<CourseTeacherBean> CREATOR = new Creator<CourseTeacherBean>() {
            @Override
            public CourseTeacherBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, which keeps the read order in one
                // place.
                return new CourseTeacherBean(in);
            }

            @Override
            public CourseTeacherBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the Parcel framework to
                // fill.
                return new CourseTeacherBean[size];
            }
        };

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCourseIntroduction() {
            return courseIntroduction;
        }

        public void setCourseIntroduction(String courseIntroduction) {
            this.courseIntroduction = courseIntroduction;
        }

        public String getSpeakerIntroduction() {
            return speakerIntroduction;
        }

        public void setSpeakerIntroduction(String speakerIntroduction) {
            this.speakerIntroduction = speakerIntroduction;
        }

        /**
         * Not derived from the course list, which holds only one page, so this count and the
         * list's length can differ.
         */
        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getBrowseVolume() {
            return browseVolume;
        }

        public void setBrowseVolume(int browseVolume) {
            this.browseVolume = browseVolume;
        }

        public int getCollectionVolume() {
            return collectionVolume;
        }

        public void setCollectionVolume(int collectionVolume) {
            this.collectionVolume = collectionVolume;
        }

        /**
         * 0 when never set, which by the class rule means not followed; any non-zero value counts
         * as followed.
         */
        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }
    }

    /**
     * The page; last is true on the last one.
     */
    public static class CourseInfoPageBean {

        /**
         * Null when never set; check it before iterating the courses.
         */
        private List<ContentBean> content;
        /**
         * false when never set, so a page that lacks the flag reads as not the last one.
         */
        private boolean last;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Returns false by default, so a caller that loops until isLast() is true depends on the
         * data setting it.
         */
        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        /**
         * One course with its video and its audio; Parcelable so it can be handed to a fragment.
         * The progress fields are playback positions in milliseconds; uploadTime is a millisecond
         * timestamp.
         */
        public static class ContentBean implements Parcelable {

            private String sign;
            private String title;
            private String cover;
            private String logo;
            private String introduction;
            private String teacherName;
            private String teacherPhoto;
            /**
             * Read and written with readLong and writeLong; a millisecond timestamp needs more
             * than the int limit of 2147483647.
             */
            private long uploadTime;
            /**
             * Set per course, separately from the page-level canRead; also 0 when never set.
             */
            private int canRead;
            /**
             * showMedia and showAudio are strings, not booleans, and are copied without
             * interpretation.
             */
            private String showMedia;
            /**
             * Durations and sizes are strings copied as they are; no parsing is done here.
             */
            private String videoDuration;
            private String videoSize;
            /**
             * Playback position in milliseconds, so 90000 means one and a half minutes in. It is 0
             * when never set, which is the start.
             */
            private long videoProgress;
            private int mediaBrowseNum;
            private int mediaCollectionNum;
            /**
             * Video-side counters and flag. The audio side below has its own set, so the two are
             * tracked separately.
             */
            private int isMediaColl;
            private String showAudio;
            private String audioContent;
            private String audioDuration;
            private String audioSize;
            /**
             * Audio position, kept apart from videoProgress; for example, 30000 after thirty
             * seconds of audio.
             */
            private long audioProgress;
            private int audioBrowseNum;
            private int audioCollectionNum;
            private int isAudioColl;

            /**
             * No-arg constructor for building a course through setters; fields start as null, 0 or
             * 0L.
             */
            public ContentBean() {
            }

            /**
             * Twenty-four reads in the same order and types as writeToParcel: 7 strings, 1 long, 1
             * int, 3 strings, 1 long, 3 ints, 4 strings, 1 long, 3 ints. Any change must go at the
             * same place in both lists.
             */
            protected ContentBean(Parcel in) {
                sign = in.readString();
                title = in.readString();
                cover = in.readString();
                logo = in.readString();
                introduction = in.readString();
                teacherName = in.readString();
                teacherPhoto = in.readString();
                // readLong here pairs with writeLong(uploadTime); reading it with readInt would
                // misalign every later field.
                uploadTime = in.readLong();
                canRead = in.readInt();
                showMedia = in.readString();
                videoDuration = in.readString();
                videoSize = in.readString();
                videoProgress = in.readLong();
                mediaBrowseNum = in.readInt();
                mediaCollectionNum = in.readInt();
                isMediaColl = in.readInt();
                showAudio = in.readString();
                audioContent = in.readString();
                audioDuration = in.readString();
                audioSize = in.readString();
                audioProgress = in.readLong();
                audioBrowseNum = in.readInt();
                audioCollectionNum = in.readInt();
                isAudioColl = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the contract with the Parcel constructor, so a new field goes
                // at the same position in both.
                dest.writeString(sign);
                dest.writeString(title);
                dest.writeString(cover);
                dest.writeString(logo);
                dest.writeString(introduction);
                dest.writeString(teacherName);
                dest.writeString(teacherPhoto);
                // uploadTime and both progress values are written as longs; the other numbers are
                // written as ints.
                dest.writeLong(uploadTime);
                dest.writeInt(canRead);
                dest.writeString(showMedia);
                dest.writeString(videoDuration);
                dest.writeString(videoSize);
                dest.writeLong(videoProgress);
                dest.writeInt(mediaBrowseNum);
                dest.writeInt(mediaCollectionNum);
                // The video block ends here. The audio block that follows mirrors it but has four
                // strings instead of three.
                dest.writeInt(isMediaColl);
                dest.writeString(showAudio);
                dest.writeString(audioContent);
                dest.writeString(audioDuration);
                dest.writeString(audioSize);
                dest.writeLong(audioProgress);
                dest.writeInt(audioBrowseNum);
                dest.writeInt(audioCollectionNum);
                dest.writeInt(isAudioColl);
            }

            @Override
            public int describeContents() {
                // 0 because none of the fields is a file descriptor.
                return 0;
            }

            /**
             * Required by Parcelable; the framework finds it by this exact name to rebuild a
             * ContentBean.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel in) {
                    // Delegates to the protected Parcel constructor, so the read order lives in
                    // one place.
                    return new ContentBean(in);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherPhoto() {
                return teacherPhoto;
            }

            public void setTeacherPhoto(String teacherPhoto) {
                this.teacherPhoto = teacherPhoto;
            }

            public long getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            /**
             * Per-course flag, independent of BigCafeDetailBean.getCanRead().
             */
            public int getCanRead() {
                return canRead;
            }

            public void setCanRead(int canRead) {
                this.canRead = canRead;
            }

            public String getShowMedia() {
                return showMedia;
            }

            public void setShowMedia(String showMedia) {
                this.showMedia = showMedia;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public String getVideoSize() {
                return videoSize;
            }

            public void setVideoSize(String videoSize) {
                this.videoSize = videoSize;
            }

            /**
             * Milliseconds. It is also 0 when unset, so a never-played course looks the same as
             * one at the start.
             */
            public long getVideoProgress() {
                return videoProgress;
            }

            public void setVideoProgress(long videoProgress) {
                this.videoProgress = videoProgress;
            }

            public int getMediaBrowseNum() {
                return mediaBrowseNum;
            }

            public void setMediaBrowseNum(int mediaBrowseNum) {
                this.mediaBrowseNum = mediaBrowseNum;
            }

            public int getMediaCollectionNum() {
                return mediaCollectionNum;
            }

            public void setMediaCollectionNum(int mediaCollectionNum) {
                this.mediaCollectionNum = mediaCollectionNum;
            }

            public int getIsMediaColl() {
                return isMediaColl;
            }

            public void setIsMediaColl(int isMediaColl) {
                this.isMediaColl = isMediaColl;
            }

            public String getShowAudio() {
                return showAudio;
            }

            public void setShowAudio(String showAudio) {
                this.showAudio = showAudio;
            }

            public String getAudioContent() {
                return audioContent;
            }

            public void setAudioContent(String audioContent) {
                this.audioContent = audioContent;
            }

            public String getAudioDuration() {
                return audioDuration;
            }

            public void setAudioDuration(String audioDuration) {
                this.audioDuration = audioDuration;
            }

            public String getAudioSize() {
                return audioSize;
            }

            public void setAudioSize(String audioSize) {
                this.audioSize = audioSize;
            }

            /**
             * Audio position in milliseconds, separate from getVideoProgress(); 0 when never set.
             */
            public long getAudioProgress() {
                return audioProgress;
            }

            public void setAudioProgress(long audioProgress) {
                this.audioProgress = audioProgress;
            }

            public int getAudioBrowseNum() {
                return audioBrowseNum;
            }

            public void setAudioBrowseNum(int audioBrowseNum) {
                this.audioBrowseNum = audioBrowseNum;
            }

            public int getAudioCollectionNum() {
                return audioCollectionNum;
            }

            public void setAudioCollectionNum(int audioCollectionNum) {
                this.audioCollectionNum = audioCollectionNum;
            }

            public int getIsAudioColl() {
                return isAudioColl;
            }

            public void setIsAudioColl(int isAudioColl) {
                this.isAudioColl = isAudioColl;
            }
        }
    }
}
