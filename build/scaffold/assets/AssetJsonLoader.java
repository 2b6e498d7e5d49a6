package assets;

public class AssetJsonLoader {
    public AssetJsonLoader(Object... args) {
    }

    public static <T> T loadJson(Object... args) {
        return null;
    }

}
