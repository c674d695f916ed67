/*
 * Plain holder of the settings OssService needs for one upload: STS credentials and endpoint for
 * the client, bucket and object name for the target, and optional server-callback fields.
 */
package com.selroria.lubanmobile.upload;

/**
 * 阿里云SDK上传信息
 */
public class OssUploadSDKParam {
    public String accessKeyId;
    public String endpoint;
    public String accessKeySecret;
    public String bucketName;
    public String objectName;
    public String sts_token;
    public String callbackUrl; // 回调_服务器地址_添加到callbackUrl
    public String callbackBody; //  回调_body正文
    public String callbackBodyType; //  回调_body正文ContentType（正文中存在中文需要设置UTF8编码，例如：application/x-www-form-urlencoded;charset=UTF-8）
    public String callbackVars; //  回调_其它需要传递的信息【Base64后放在x:lbUploadInfo中】

}
