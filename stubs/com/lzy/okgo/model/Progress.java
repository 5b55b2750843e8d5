// Stand-in for OkGo, not the real library: how far a download has got, in bytes (totalSize is -1
// when the server does not say).
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
}
