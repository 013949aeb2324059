/*
 * A second empty FileProvider subclass, separate from MyFileProvider, with FileProvider behaviour.
 */
package com.symetor.mobile;

import androidx.core.content.FileProvider;

public class MyPdfFileProvider extends FileProvider {
}
