package com.selroria.mylubancommon.commondata;

public class ContactEntity {

    public static class BvContactsGroup implements java.io.Serializable {
    }

    public static class ChooseContactsArg implements java.io.Serializable {
    }

    public static class CoUserInfo implements java.io.Serializable {
    }

    public static class CoUserInfoItem implements java.io.Serializable {
    }

}
