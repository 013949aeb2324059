/*
 * An empty FileProvider subclass, so its behaviour is FileProvider's.
 */
package com.symetor.mobile;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
