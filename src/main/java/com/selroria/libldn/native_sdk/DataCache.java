/*
 * Holds the last pending reference request in one enum instance: its fc, sn and rver, plus its
 * type and refId. Each save replaces the stored object instead of editing it.
 */
package com.selroria.libldn.native_sdk;

public enum DataCache {
  INSTANCE;

  public Protocol.Response refResponse;
  public Protocol.RefLocationResult refLocationResult;

  public void saveRefResponse(int fc, int sn, int rver) {
    refResponse = new Protocol.Response();
    refResponse.fc = fc;
    refResponse.sn = sn;
    refResponse.rver = rver;
  }

  public void saveRefLocationResult(int type, String refId) {
    refLocationResult = new Protocol.RefLocationResult();
    refLocationResult.type = type;
    refLocationResult.refId = refId;
  }
}
