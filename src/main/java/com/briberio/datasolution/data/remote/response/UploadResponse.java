/*
 * Reply from the insert endpoint, holding a list of ids as strings and a user id. With no
 * @SerializedName, Gson matches the JSON keys filledIds and userId, and a missing userId reads as
 * 0.
 */
package com.briberio.datasolution.data.remote.response;

import java.util.List;

public class UploadResponse
{
    public List<String> filledIds;
    public int userId;

    public UploadResponse(List<String> filledIds, int userId) {
        this.filledIds = filledIds;
        this.userId = userId;
    }

    public List<String> getFilledIds() {
        return filledIds;
    }

    public int getUserId() {
        return userId;
    }

    public void setFilledIds(List<String> filledIds) {
        this.filledIds = filledIds;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
