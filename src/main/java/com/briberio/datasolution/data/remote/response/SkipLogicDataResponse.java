/*
 * Wrapper for the getSkipLogicsById reply; Gson decodes the array under skip_logics into
 * SkipLogicModel objects, or leaves the list null if the key is absent.
 */
package com.briberio.datasolution.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkipLogicDataResponse
{

    @SerializedName("skip_logics")
    public List<SkipLogicModel> skipLogics;


    public SkipLogicDataResponse(List<SkipLogicModel> skipLogics) {
        this.skipLogics = skipLogics;
    }

    public List<SkipLogicModel> getSkipLogics() {
        return skipLogics;
    }

    public void setSkipLogics(List<SkipLogicModel> skipLogics) {
        this.skipLogics = skipLogics;
    }
}
