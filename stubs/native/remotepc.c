/*
 * Native part of the stand-in remote PC (stubs/java/stubs/RemotePc.java): it encodes the PC's
 * screen as VP8 with Debian's libvpx and its sound as Opus with libopus, and hosts the PC's end of
 * the peer-to-peer link with libenet.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#include <enet/enet.h>
#include <opus/opus.h>
#include <vpx/vp8cx.h>
#include <vpx/vpx_encoder.h>

typedef struct {
    vpx_codec_ctx_t codec;
    vpx_image_t image;
    int frame;
} Vp8Encoder;

static unsigned char clamp(int v)
{
    return v < 0 ? 0 : v > 255 ? 255 : (unsigned char) v;
}

JNIEXPORT jlong JNICALL
Java_stubs_RemotePc_vp8Open(JNIEnv *env, jclass cls, jint width, jint height, jint kbps)
{
    Vp8Encoder *e = calloc(1, sizeof(Vp8Encoder));
    vpx_codec_enc_cfg_t cfg;
    vpx_codec_enc_config_default(vpx_codec_vp8_cx(), &cfg, 0);
    cfg.g_w = width;
    cfg.g_h = height;
    cfg.rc_target_bitrate = kbps;
    cfg.g_timebase.num = 1;
    cfg.g_timebase.den = 1000;
    cfg.g_lag_in_frames = 0;
    if (vpx_codec_enc_init(&e->codec, vpx_codec_vp8_cx(), &cfg, 0) != VPX_CODEC_OK) {
        free(e);
        return 0;
    }
    vpx_img_alloc(&e->image, VPX_IMG_FMT_I420, width, height, 1);
    return (jlong) (intptr_t) e;
}

/* Encodes one screen of 0xAARRGGBB pixels; returns the VP8 frame. */
JNIEXPORT jbyteArray JNICALL
Java_stubs_RemotePc_vp8Encode(JNIEnv *env, jclass cls, jlong handle, jintArray pixels, jboolean keyframe)
{
    Vp8Encoder *e = (Vp8Encoder *) (intptr_t) handle;
    vpx_image_t *img = &e->image;
    jint *argb = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (unsigned y = 0; y < img->d_h; y++) {
        for (unsigned x = 0; x < img->d_w; x++) {
            jint p = argb[y * img->d_w + x];
            int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            img->planes[VPX_PLANE_Y][y * img->stride[VPX_PLANE_Y] + x] = clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
            if ((x & 1) == 0 && (y & 1) == 0) {
                img->planes[VPX_PLANE_U][(y / 2) * img->stride[VPX_PLANE_U] + x / 2] = clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                img->planes[VPX_PLANE_V][(y / 2) * img->stride[VPX_PLANE_V] + x / 2] = clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
            }
        }
    }
    (*env)->ReleaseIntArrayElements(env, pixels, argb, JNI_ABORT);

    vpx_codec_encode(&e->codec, img, e->frame++, 1, keyframe ? VPX_EFLAG_FORCE_KF : 0, VPX_DL_REALTIME);
    vpx_codec_iter_t iter = NULL;
    const vpx_codec_cx_pkt_t *pkt;
    jbyteArray result = NULL;
    while ((pkt = vpx_codec_get_cx_data(&e->codec, &iter)) != NULL) {
        if (pkt->kind == VPX_CODEC_CX_FRAME_PKT && result == NULL) {
            result = (*env)->NewByteArray(env, (jsize) pkt->data.frame.sz);
            (*env)->SetByteArrayRegion(env, result, 0, (jsize) pkt->data.frame.sz, pkt->data.frame.buf);
        }
    }
    return result;
}

JNIEXPORT jlong JNICALL
Java_stubs_RemotePc_opusOpen(JNIEnv *env, jclass cls, jint sample_rate, jint channels)
{
    int err;
    OpusEncoder *e = opus_encoder_create(sample_rate, channels, OPUS_APPLICATION_AUDIO, &err);
    return err == OPUS_OK ? (jlong) (intptr_t) e : 0;
}

/* Encodes one frame of interleaved 16-bit samples; returns the Opus packet. */
JNIEXPORT jbyteArray JNICALL
Java_stubs_RemotePc_opusEncode(JNIEnv *env, jclass cls, jlong handle, jshortArray pcm, jint frame_size)
{
    unsigned char packet[4000];
    jshort *samples = (*env)->GetShortArrayElements(env, pcm, NULL);
    int len = opus_encode((OpusEncoder *) (intptr_t) handle, samples, frame_size, packet, sizeof(packet));
    (*env)->ReleaseShortArrayElements(env, pcm, samples, JNI_ABORT);
    if (len < 0)
        return NULL;
    jbyteArray result = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, result, 0, len, (const jbyte *) packet);
    return result;
}

/* The PC's ENet host: one viewer at a time. */
static ENetHost *host;
static ENetPeer *viewer;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Opens the host on ip and an ephemeral port; returns the port. */
JNIEXPORT jint JNICALL
Java_stubs_RemotePc_enetOpen(JNIEnv *env, jclass cls, jstring ip)
{
    enet_initialize();
    ENetAddress address;
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    enet_address_set_host_ip(&address, text);
    (*env)->ReleaseStringUTFChars(env, ip, text);
    address.port = ENET_PORT_ANY;
    pthread_mutex_lock(&lock);
    if (host == NULL)
        host = enet_host_create(&address, 1, 16, 0, 0);
    ENetAddress bound;
    enet_socket_get_address(host->socket, &bound);
    pthread_mutex_unlock(&lock);
    return bound.port;
}

/*
 * Waits up to ms for an event: null for none, else its ENet type (1 connect, 2 disconnect, 3
 * receive), the channel and the data.
 */
JNIEXPORT jbyteArray JNICALL
Java_stubs_RemotePc_enetService(JNIEnv *env, jclass cls, jint ms)
{
    ENetEvent event;
    pthread_mutex_lock(&lock);
    int got = host ? enet_host_service(host, &event, 0) : 0;
    jbyteArray result = NULL;
    if (got > 0) {
        int length = event.type == ENET_EVENT_TYPE_RECEIVE ? (int) event.packet->dataLength : 0;
        result = (*env)->NewByteArray(env, length + 2);
        jbyte head[2] = {(jbyte) event.type, (jbyte) event.channelID};
        (*env)->SetByteArrayRegion(env, result, 0, 2, head);
        if (event.type == ENET_EVENT_TYPE_RECEIVE) {
            (*env)->SetByteArrayRegion(env, result, 2, length, (const jbyte *) event.packet->data);
            enet_packet_destroy(event.packet);
        }
        viewer = event.type == ENET_EVENT_TYPE_DISCONNECT ? NULL : event.peer;
    }
    pthread_mutex_unlock(&lock);
    if (got <= 0 && ms > 0)
        enet_socket_wait(host->socket, &(enet_uint32){ENET_SOCKET_WAIT_RECEIVE}, (enet_uint32) ms);
    return result;
}

JNIEXPORT void JNICALL
Java_stubs_RemotePc_enetSend(JNIEnv *env, jclass cls, jbyteArray data, jint channel)
{
    jsize length = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    pthread_mutex_lock(&lock);
    if (viewer) {
        enet_peer_send(viewer, (enet_uint8) channel, enet_packet_create(bytes, (size_t) length, ENET_PACKET_FLAG_RELIABLE));
        enet_host_flush(host);
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
}

JNIEXPORT void JNICALL
Java_stubs_RemotePc_enetClose(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    if (host)
        enet_host_destroy(host);
    host = NULL;
    viewer = NULL;
    pthread_mutex_unlock(&lock);
}
