package model.state;

/**
 *  记录同步状态
 */
public class SyncState {

    /**
     * Whether syncing is currently in progress.
     */
    public boolean active; //是否活跃

    /**
     * Starts at 0 for a new instance.
     */
    public int retryCount; //重试次数
}
