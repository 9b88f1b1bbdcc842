/*
 * Abstract base that leaves both CallBack methods for subclasses to implement.
 */
package com.briberio.datasolution.data.remote;

public abstract class NetworkResponse<Response> implements CallBack<Response> {
}
