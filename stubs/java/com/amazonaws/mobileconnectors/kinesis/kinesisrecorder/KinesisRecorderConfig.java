// Stand-in for com.amazonaws:aws-android-sdk-kinesis, which no registry here serves: only the
// members the app calls.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

/** The recorder's settings; the app uses the defaults. */
public class KinesisRecorderConfig {
    public KinesisRecorderConfig() {
    }
}
