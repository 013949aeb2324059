/*
 * Wraps a file opened for reading and writing so that writes go through a BufferedOutputStream
 * built on the same file descriptor, while seek and setLength act on the RandomAccessFile
 * directly. Both objects share one file position, so bytes still in the buffer are written
 * wherever the position is when they are flushed. A caller should therefore flush before seeking,
 * and should call flushAndSync to make written data durable.
 */
package com.downloader.internal.stream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDownloadRandomAccessFile implements FileDownloadOutputStream {

    private final RandomAccessFile randomAccessFile;
    private final FileDescriptor fileDescriptor;
    private final BufferedOutputStream bufferedOutputStream;

    private FileDownloadRandomAccessFile(File file) throws IOException {
        // Mode "rw" creates the file if it does not exist and keeps any existing content.
        this.randomAccessFile = new RandomAccessFile(file, "rw");
        this.fileDescriptor = randomAccessFile.getFD();
        // A FileOutputStream on the same descriptor writes at the RandomAccessFile's current
        // position, so a seek moves where the next flushed bytes land.
        this.bufferedOutputStream = new BufferedOutputStream
                (new FileOutputStream(randomAccessFile.getFD()));
    }

    public static FileDownloadOutputStream create(File file) throws IOException {
        return new FileDownloadRandomAccessFile(file);
    }

    @Override
    public void close() throws IOException {
        // The buffer is closed first so its pending bytes reach the file before the
        // RandomAccessFile releases the descriptor.
        bufferedOutputStream.close();
        randomAccessFile.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        // The buffer is flushed before sync because sync only forces bytes the OS already holds
        // out to storage.
        bufferedOutputStream.flush();
        fileDescriptor.sync();
    }

    @Override
    public void seek(long offset) throws IOException {
        randomAccessFile.seek(offset);
    }

    @Override
    public void setLength(long totalBytes) throws IOException {
        randomAccessFile.setLength(totalBytes);
    }

    @Override
    public void write(byte[] b, int start, int len) throws IOException {
        bufferedOutputStream.write(b, start, len);
    }

}
