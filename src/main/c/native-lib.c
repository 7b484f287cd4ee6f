/*
 * native-lib: the JNI part of MyEnet. It decodes the remote PC's VP8 picture (libvpx) and its
 * Opus sound and voice (libopus).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#include <opus/opus.h>
#include <vpx/vp8dx.h>
#include <vpx/vpx_decoder.h>

static vpx_codec_ctx_t vpx_decoder;
static int vpx_ready;
static int red_first = 1;
static unsigned char *argb;
static size_t argb_size;

static OpusDecoder *audio_decoder;
static int audio_channels;
static OpusDecoder *voice_decoder;
static int voice_channels;

static unsigned char clamp(int v)
{
    return v < 0 ? 0 : v > 255 ? 255 : (unsigned char) v;
}

/*
 * Learns the byte order of an ARGB_8888 bitmap's pixels (R first on Android itself): a blue pixel
 * is written into a 1x1 bitmap and its bytes read back.
 */
static void learn_pixel_order(JNIEnv *env)
{
    jclass config_cls = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jobject argb8888 = (*env)->GetStaticObjectField(env, config_cls,
            (*env)->GetStaticFieldID(env, config_cls, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jclass bitmap_cls = (*env)->FindClass(env, "android/graphics/Bitmap");
    jobject bitmap = (*env)->CallStaticObjectMethod(env, bitmap_cls, (*env)->GetStaticMethodID(env, bitmap_cls,
            "createBitmap", "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"), 1, 1, argb8888);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_cls, "setPixel", "(III)V"), 0, 0, (jint) 0xff0000ff);
    unsigned char bytes[4] = {0};
    jobject buffer = (*env)->NewDirectByteBuffer(env, bytes, 4);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_cls, "copyPixelsToBuffer", "(Ljava/nio/Buffer;)V"), buffer);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return;
    }
    red_first = bytes[0] != 0xff;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_vpxDecoderInit(JNIEnv *env, jobject thiz, jint cpus)
{
    learn_pixel_order(env);
    vpx_codec_dec_cfg_t cfg = {0};
    cfg.threads = cpus > 0 ? cpus : 1;
    if (vpx_ready)
        vpx_codec_destroy(&vpx_decoder);
    vpx_ready = vpx_codec_dec_init(&vpx_decoder, vpx_codec_vp8_dx(), &cfg, 0) == VPX_CODEC_OK;
    return vpx_ready ? 0 : -1;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_vpxDecoderUninit(JNIEnv *env, jobject thiz)
{
    if (vpx_ready)
        vpx_codec_destroy(&vpx_decoder);
    vpx_ready = 0;
    free(argb);
    argb = NULL;
    argb_size = 0;
    return 0;
}

/*
 * Decodes one VP8 frame and hands each picture to MyEnet.onVpxDecoded as width*height*4 bytes in
 * the order Bitmap.copyPixelsFromBuffer reads for ARGB_8888. Returns the number of pictures, or -1
 * when the frame cannot be decoded.
 */
JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_vpxDecoderDecode(JNIEnv *env, jobject thiz, jint size, jbyteArray encoded)
{
    if (!vpx_ready)
        return -1;
    jbyte *data = (*env)->GetByteArrayElements(env, encoded, NULL);
    vpx_codec_err_t err = vpx_codec_decode(&vpx_decoder, (const uint8_t *) data, (unsigned int) size, NULL, 0);
    (*env)->ReleaseByteArrayElements(env, encoded, data, JNI_ABORT);
    if (err != VPX_CODEC_OK)
        return -1;

    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID decoded = (*env)->GetMethodID(env, cls, "onVpxDecoded", "([BII)V");
    vpx_codec_iter_t iter = NULL;
    vpx_image_t *img;
    int count = 0;
    while ((img = vpx_codec_get_frame(&vpx_decoder, &iter)) != NULL) {
        int w = img->d_w, h = img->d_h;
        size_t need = (size_t) w * h * 4;
        if (need > argb_size) {
            free(argb);
            argb = malloc(need);
            argb_size = need;
        }
        /* I420 to RGB, BT.601 */
        for (int y = 0; y < h; y++) {
            const unsigned char *py = img->planes[VPX_PLANE_Y] + y * img->stride[VPX_PLANE_Y];
            const unsigned char *pu = img->planes[VPX_PLANE_U] + (y / 2) * img->stride[VPX_PLANE_U];
            const unsigned char *pv = img->planes[VPX_PLANE_V] + (y / 2) * img->stride[VPX_PLANE_V];
            unsigned char *out = argb + (size_t) y * w * 4;
            for (int x = 0; x < w; x++) {
                int c = py[x] - 16, d = pu[x / 2] - 128, e = pv[x / 2] - 128;
                unsigned char r = clamp((298 * c + 409 * e + 128) >> 8);
                unsigned char b = clamp((298 * c + 516 * d + 128) >> 8);
                out[4 * x] = red_first ? r : b;
                out[4 * x + 1] = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                out[4 * x + 2] = red_first ? b : r;
                out[4 * x + 3] = 255;
            }
        }
        jbyteArray frame = (*env)->NewByteArray(env, (jsize) need);
        (*env)->SetByteArrayRegion(env, frame, 0, (jsize) need, (const jbyte *) argb);
        (*env)->CallVoidMethod(env, thiz, decoded, frame, w, h);
        (*env)->DeleteLocalRef(env, frame);
        if ((*env)->ExceptionCheck(env))
            return -1;
        count++;
    }
    return count;
}

static jboolean opus_init(OpusDecoder **decoder, int *channels_out, jint sample_rate, jint channels)
{
    int err;
    if (*decoder)
        opus_decoder_destroy(*decoder);
    *decoder = opus_decoder_create(sample_rate, channels, &err);
    *channels_out = channels;
    return err == OPUS_OK ? JNI_TRUE : JNI_FALSE;
}

static jboolean opus_release(OpusDecoder **decoder)
{
    if (*decoder)
        opus_decoder_destroy(*decoder);
    *decoder = NULL;
    return JNI_TRUE;
}

/*
 * Decodes one packet into 16-bit samples in the device's byte order, as AudioTrack takes them;
 * returns the number of bytes, or below 0 on error.
 */
static jint opus_decode_bytes(JNIEnv *env, OpusDecoder *decoder, int channels, jbyteArray input, jbyteArray output)
{
    if (!decoder)
        return -1;
    jsize in_len = (*env)->GetArrayLength(env, input);
    jsize out_len = (*env)->GetArrayLength(env, output);
    jbyte *in = (*env)->GetByteArrayElements(env, input, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, output, NULL);
    int samples = opus_decode(decoder, (const unsigned char *) in, in_len, (opus_int16 *) out, out_len / 2 / channels, 0);
    (*env)->ReleaseByteArrayElements(env, input, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, output, out, 0);
    return samples < 0 ? samples : samples * channels * 2;
}

JNIEXPORT jboolean JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusAudioDecoderInitDecoder(JNIEnv *env, jobject thiz, jint sample_rate, jint channels, jint frame_size)
{
    return opus_init(&audio_decoder, &audio_channels, sample_rate, channels);
}

JNIEXPORT jboolean JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusAudioDecoderReleaseDecoder(JNIEnv *env, jobject thiz)
{
    return opus_release(&audio_decoder);
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusAudioDecoderDecodeBytes(JNIEnv *env, jobject thiz, jbyteArray input, jbyteArray output)
{
    return opus_decode_bytes(env, audio_decoder, audio_channels, input, output);
}

JNIEXPORT jboolean JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusVoiceDecoderInitDecoder(JNIEnv *env, jobject thiz, jint sample_rate, jint channels, jint frame_size)
{
    return opus_init(&voice_decoder, &voice_channels, sample_rate, channels);
}

JNIEXPORT jboolean JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusVoiceDecoderReleaseDecoder(JNIEnv *env, jobject thiz)
{
    return opus_release(&voice_decoder);
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_opusVoiceDecoderDecodeBytes(JNIEnv *env, jobject thiz, jbyteArray input, jbyteArray output)
{
    return opus_decode_bytes(env, voice_decoder, voice_channels, input, output);
}
