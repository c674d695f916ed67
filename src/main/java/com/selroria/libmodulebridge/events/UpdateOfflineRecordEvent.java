package com.selroria.libmodulebridge.events;

/**
 * Posted after offline records were uploaded or deleted, so lists of offline records reload.
 */
public class UpdateOfflineRecordEvent {
}
