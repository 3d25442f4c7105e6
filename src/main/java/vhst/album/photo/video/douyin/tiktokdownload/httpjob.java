/*
 * Holds a job's outcome. A new job starts with `_success` false and an empty name until the caller
 * sets them.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

/**
 * An HTTP job's outcome as starter._jobdone reads it: whether it succeeded and its name.
 */
public class httpjob {
public boolean _success = false;
public String _jobname = "";
public String  _release() throws Exception{
// This job keeps no downloaded file, so there is nothing to free.
return "";
}
}
