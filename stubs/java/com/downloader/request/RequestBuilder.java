// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): the setters of a download request's builder.
package com.downloader.request;

import com.downloader.Priority;

public interface RequestBuilder {
    RequestBuilder setHeader(String name, String value);

    RequestBuilder setPriority(Priority priority);

    RequestBuilder setTag(Object tag);

    RequestBuilder setReadTimeout(int readTimeout);

    RequestBuilder setConnectTimeout(int connectTimeout);

    RequestBuilder setUserAgent(String userAgent);
}
