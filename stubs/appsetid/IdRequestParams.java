// Stand-in for the Play services app set id request.
package appsetid;

public class IdRequestParams {
    public final String sdkVersion;
    public final String packageName;

    public IdRequestParams(String sdkVersion, String packageName) {
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
    }
}
