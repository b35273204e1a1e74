// Stand-in for Firebase's DataCollectionSettings: DataCollectionConfigStorage.
package settings;

public class DataCollectionSettings {
    public boolean enabled = true;
}
