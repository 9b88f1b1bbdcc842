package com.briberio.datasolution.data.remote.response;

/**
 * The answer to an uploaded file: the name the server stored it under.
 */
public class UploadFileResponse {

    public String filename;

    public UploadFileResponse(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }
}
