// Placeholder for the saveservice_utils module, which is not part of this source: the other modules only declare a field of this type.
package vhst.album.photo.video.douyin.tiktokdownload;

public class saveservice_utils {
}
