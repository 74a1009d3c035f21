// Stand-in for com.amazonaws:aws-android-sdk-kinesis, which no registry here serves: only the
// members the app calls.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps records on disk, one file per stream under the given directory, each record on its own
 * line. Sending them needs the Kinesis service, which this stand-in does not reach:
 * submitAllRecords() throws AmazonClientException and keeps the records.
 */
public class KinesisRecorder {
    private final File directory;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider,
            KinesisRecorderConfig config) {
        this.directory = directory;
    }

    public synchronized void saveRecord(byte[] data, String streamName) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new AmazonClientException("cannot create " + directory);
        }
        try (FileOutputStream out = new FileOutputStream(new File(directory, streamName), true)) {
            out.write(data);
            out.write('\n');
        } catch (IOException e) {
            throw new AmazonClientException("cannot save a record to " + streamName, e);
        }
    }

    public void submitAllRecords() {
        throw new AmazonClientException("this stand-in of KinesisRecorder does not reach the Kinesis service");
    }
}
