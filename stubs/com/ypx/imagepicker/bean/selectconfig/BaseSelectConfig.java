// Stand-in for YImagePicker's BaseSelectConfig (com.ypx.imagepicker.bean.selectconfig), which no
// registry serves: the limits of one pick (count, media types, video length), handed to the
// presenter's intercept hooks.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.HashSet;
import java.util.Set;

public class BaseSelectConfig {
    private int maxCount = 9;
    private Set<MimeType> mimeTypes = new HashSet<>(MimeType.ofImageAndVideo());
    private long minVideoDuration;
    private long maxVideoDuration = Long.MAX_VALUE;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = new HashSet<>(mimeTypes);
    }

    public long getMinVideoDuration() {
        return minVideoDuration;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public long getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }
}
