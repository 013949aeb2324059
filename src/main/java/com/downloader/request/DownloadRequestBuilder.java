package com.downloader.request;

import com.downloader.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Timeouts stay 0 and headers stay null unless set; priority defaults to MEDIUM.
 */
public class DownloadRequestBuilder implements RequestBuilder {

    Object tag;
    int readTimeout;
    int connectTimeout;
    Priority priority = Priority.MEDIUM;
    String userAgent;
    HashMap<String, List<String>> headers;
    String url;
    String directory;
    String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.directory = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }

    /**
     * Set the connection timeout
     *
     * @param connectTimeout - timeout
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Set the headers
     *
     * @param name  - Name of the header
     * @param value - Value of the header
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setHeader(String name, String value) {
        // The map is created on the first header, so a builder with no headers passes null on.
        if (headers == null) {
            headers = new HashMap<>();
        }
        // One name can hold several values in the order they were added; adding the same name and
        // value twice keeps a single entry.
        List<String> valueList = headers.get(name);
        if (valueList == null) {
            valueList = new ArrayList<>();
            headers.put(name, valueList);
        }
        if (!valueList.contains(value)) {
            valueList.add(value);
        }
        return this;
    }

    @Override
    public DownloadRequestBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Set the read timeout
     *
     * @param readTimeout - timeout
     */
    @Override
    public DownloadRequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Sets a tag for the request
     */
    @Override
    public DownloadRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Set the user agent
     *
     * @param userAgent - user agent
     */
    @Override
    public DownloadRequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }
}
