// Replacement for the stark framework's FileType: the kinds of file the app sends.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
