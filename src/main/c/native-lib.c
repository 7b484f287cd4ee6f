/*
 * native-lib: the JNI part of MyEnet. It decodes the remote PC's VP8 picture (libvpx) and its
 * Opus sound and voice (libopus), and keeps the peer-to-peer link (libenet): the ENet client that
 * carries the viewer's channels, and the two STUN sockets of the connectivity check.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#include <arpa/inet.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <sys/socket.h>
#include <unistd.h>

#include <enet/enet.h>
#include <opus/opus.h>
#include <vpx/vp8dx.h>
#include <vpx/vpx_decoder.h>

/* The decoders are shared by the viewer's threads (relay frames on the main thread, ENet frames on
 * the service thread, the viewer's end on the main thread): one at a time. */
static pthread_mutex_t codec_lock = PTHREAD_MUTEX_INITIALIZER;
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
    pthread_mutex_lock(&codec_lock);
    if (vpx_ready)
        vpx_codec_destroy(&vpx_decoder);
    vpx_ready = vpx_codec_dec_init(&vpx_decoder, vpx_codec_vp8_dx(), &cfg, 0) == VPX_CODEC_OK;
    pthread_mutex_unlock(&codec_lock);
    return vpx_ready ? 0 : -1;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_vpxDecoderUninit(JNIEnv *env, jobject thiz)
{
    pthread_mutex_lock(&codec_lock);
    if (vpx_ready)
        vpx_codec_destroy(&vpx_decoder);
    vpx_ready = 0;
    free(argb);
    argb = NULL;
    argb_size = 0;
    pthread_mutex_unlock(&codec_lock);
    return 0;
}

/*
 * Decodes one VP8 frame and hands each picture to MyEnet.onVpxDecoded as width*height*4 bytes in
 * the order Bitmap.copyPixelsFromBuffer reads for ARGB_8888. Returns the number of pictures, or -1
 * when the frame cannot be decoded.
 */
static jint vpx_decode(JNIEnv *env, jobject thiz, jint size, jbyteArray encoded);

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_vpxDecoderDecode(JNIEnv *env, jobject thiz, jint size, jbyteArray encoded)
{
    pthread_mutex_lock(&codec_lock);
    jint count = vpx_decode(env, thiz, size, encoded);
    pthread_mutex_unlock(&codec_lock);
    return count;
}

static jint vpx_decode(JNIEnv *env, jobject thiz, jint size, jbyteArray encoded)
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
    pthread_mutex_lock(&codec_lock);
    if (*decoder)
        opus_decoder_destroy(*decoder);
    *decoder = opus_decoder_create(sample_rate, channels, &err);
    *channels_out = channels;
    pthread_mutex_unlock(&codec_lock);
    return err == OPUS_OK ? JNI_TRUE : JNI_FALSE;
}

static jboolean opus_release(OpusDecoder **decoder)
{
    pthread_mutex_lock(&codec_lock);
    if (*decoder)
        opus_decoder_destroy(*decoder);
    *decoder = NULL;
    pthread_mutex_unlock(&codec_lock);
    return JNI_TRUE;
}

/*
 * Decodes one packet into 16-bit samples in the device's byte order, as AudioTrack takes them;
 * returns the number of bytes, or below 0 on error.
 */
static jint opus_decode_bytes(JNIEnv *env, OpusDecoder **decoder_ref, int channels, jbyteArray input, jbyteArray output)
{
    pthread_mutex_lock(&codec_lock);
    OpusDecoder *decoder = *decoder_ref;
    if (!decoder) {
        pthread_mutex_unlock(&codec_lock);
        return -1;
    }
    jsize in_len = (*env)->GetArrayLength(env, input);
    jsize out_len = (*env)->GetArrayLength(env, output);
    jbyte *in = (*env)->GetByteArrayElements(env, input, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, output, NULL);
    int samples = opus_decode(decoder, (const unsigned char *) in, in_len, (opus_int16 *) out, out_len / 2 / channels, 0);
    (*env)->ReleaseByteArrayElements(env, input, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, output, out, 0);
    pthread_mutex_unlock(&codec_lock);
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
    return opus_decode_bytes(env, &audio_decoder, audio_channels, input, output);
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
    return opus_decode_bytes(env, &voice_decoder, voice_channels, input, output);
}

/* ---------------------------------------------------------------------------------------------
 * Peer to peer
 * ------------------------------------------------------------------------------------------- */

static JavaVM *jvm;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    jvm = vm;
    enet_initialize();
    return JNI_VERSION_1_6;
}

/*
 * The STUN server is the center server of the login (LoginActivity's serverAddr and serverPort1),
 * asked over UDP.
 */
static int stun_server(JNIEnv *env, struct sockaddr_in *server)
{
    jclass cls = (*env)->FindClass(env, "kr/jaltafen/seetrolview/LoginActivity");
    jobject login = (*env)->GetStaticObjectField(env, cls,
            (*env)->GetStaticFieldID(env, cls, "instance", "Lkr/jaltafen/seetrolview/LoginActivity;"));
    if (login == NULL)
        return -1;
    jstring addr = (*env)->GetObjectField(env, login, (*env)->GetFieldID(env, cls, "serverAddr", "Ljava/lang/String;"));
    jint port = (*env)->GetIntField(env, login, (*env)->GetFieldID(env, cls, "serverPort1", "I"));
    if (addr == NULL)
        return -1;
    const char *host = (*env)->GetStringUTFChars(env, addr, NULL);
    struct addrinfo hints = {0}, *found = NULL;
    hints.ai_family = AF_INET;
    hints.ai_socktype = SOCK_DGRAM;
    int err = getaddrinfo(host, NULL, &hints, &found);
    (*env)->ReleaseStringUTFChars(env, addr, host);
    if (err != 0 || found == NULL)
        return -1;
    *server = *(struct sockaddr_in *) found->ai_addr;
    server->sin_port = htons((unsigned short) port);
    freeaddrinfo(found);
    return 0;
}

/* A STUN binding request from the socket; the server's XOR-MAPPED-ADDRESS is the public address. */
static int stun_query(int fd, const struct sockaddr_in *server, struct sockaddr_in *mapped)
{
    unsigned char request[20] = {0x00, 0x01, 0x00, 0x00, 0x21, 0x12, 0xa4, 0x42};
    for (int i = 8; i < 20; i++)
        request[i] = (unsigned char) rand();
    for (int attempt = 0; attempt < 3; attempt++) {
        sendto(fd, request, sizeof(request), 0, (const struct sockaddr *) server, sizeof(*server));
        struct pollfd p = {fd, POLLIN, 0};
        while (poll(&p, 1, 300) > 0) {
            unsigned char reply[512];
            ssize_t n = recv(fd, reply, sizeof(reply), 0);
            if (n < 20 || reply[0] != 0x01 || reply[1] != 0x01 || memcmp(reply + 4, request + 4, 16) != 0)
                continue;
            for (ssize_t at = 20; at + 4 <= n;) {
                int type = reply[at] << 8 | reply[at + 1], len = reply[at + 2] << 8 | reply[at + 3];
                if (type == 0x0020 && len >= 8 && at + 12 <= n && reply[at + 5] == 0x01) {
                    memset(mapped, 0, sizeof(*mapped));
                    mapped->sin_family = AF_INET;
                    mapped->sin_port = htons((unsigned short) ((reply[at + 6] << 8 | reply[at + 7]) ^ 0x2112));
                    uint32_t ip = (uint32_t) reply[at + 8] << 24 | reply[at + 9] << 16 | reply[at + 10] << 8 | reply[at + 11];
                    mapped->sin_addr.s_addr = htonl(ip ^ 0x2112a442);
                    return 0;
                }
                at += 4 + ((len + 3) & ~3);
            }
        }
    }
    return -1;
}

/*
 * Binds fd to ip:0 unless it is bound already, and learns its local and public addresses (public =
 * local when the STUN server does not answer).
 */
static int bind_and_learn(JNIEnv *env, int fd, int bound, jstring ip, char *local_ip, int *local_port, char *public_ip, int *public_port)
{
    struct sockaddr_in addr = {0};
    addr.sin_family = AF_INET;
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    inet_pton(AF_INET, text, &addr.sin_addr);
    (*env)->ReleaseStringUTFChars(env, ip, text);
    if (fd < 0 || (!bound && bind(fd, (struct sockaddr *) &addr, sizeof(addr)) != 0))
        return -1;
    socklen_t len = sizeof(addr);
    getsockname(fd, (struct sockaddr *) &addr, &len);
    inet_ntop(AF_INET, &addr.sin_addr, local_ip, 64);
    *local_port = ntohs(addr.sin_port);
    struct sockaddr_in server, mapped;
    if (stun_server(env, &server) == 0 && stun_query(fd, &server, &mapped) == 0) {
        inet_ntop(AF_INET, &mapped.sin_addr, public_ip, 64);
        *public_port = ntohs(mapped.sin_port);
    } else {
        strcpy(public_ip, local_ip);
        *public_port = *local_port;
    }
    return 0;
}

/*
 * The two STUN sockets of the connectivity check. A probe is "ICE", who sent it (V the viewer,
 * R the remote PC) and a tag: 1 when it was sent to the local address, 2 to the public one.
 */
typedef struct {
    int fd;
    volatile int closed;
    jobject owner;
    char local_ip[64];
    int local_port;
    char public_ip[64];
    int public_port;
} StunSocket;

static StunSocket stun[2] = {{.fd = -1}, {.fd = -1}};

static void stun_destroy(JNIEnv *env, StunSocket *s)
{
    s->closed = 1;
    if (s->fd >= 0) {
        shutdown(s->fd, SHUT_RDWR);
        close(s->fd);
    }
    s->fd = -1;
    if (s->owner)
        (*env)->DeleteGlobalRef(env, s->owner);
    s->owner = NULL;
}

static jint stun_create(JNIEnv *env, jobject thiz, StunSocket *s, jstring ip)
{
    stun_destroy(env, s);
    s->fd = socket(AF_INET, SOCK_DGRAM, 0);
    s->closed = 0;
    s->owner = (*env)->NewGlobalRef(env, thiz);
    return bind_and_learn(env, s->fd, 0, ip, s->local_ip, &s->local_port, s->public_ip, &s->public_port);
}

static jint stun_send(JNIEnv *env, StunSocket *s, jstring ip, jint port, jint tag)
{
    struct sockaddr_in to = {0};
    to.sin_family = AF_INET;
    to.sin_port = htons((unsigned short) port);
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    int ok = inet_pton(AF_INET, text, &to.sin_addr);
    (*env)->ReleaseStringUTFChars(env, ip, text);
    unsigned char probe[5] = {'I', 'C', 'E', 'V', (unsigned char) tag};
    if (s->fd < 0 || ok != 1)
        return -1;
    return (jint) sendto(s->fd, probe, sizeof(probe), 0, (struct sockaddr *) &to, sizeof(to));
}

/*
 * Receives probes until the socket is destroyed. Each becomes a call of the named MyEnet method
 * with the path it proves: our own probe back from the PC proves the PC's public (1) or local (2)
 * address, the PC's probe proves ours, public (3) or local (4).
 */
static jint stun_receive(JNIEnv *env, jobject thiz, StunSocket *s, const char *callback)
{
    jmethodID received = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), callback, "([BII)V");
    while (!s->closed && s->fd >= 0) {
        struct pollfd p = {s->fd, POLLIN, 0};
        if (poll(&p, 1, 200) <= 0)
            continue;
        unsigned char buf[64];
        ssize_t n = recv(s->fd, buf, sizeof(buf), 0);
        if (n < 5 || memcmp(buf, "ICE", 3) != 0)
            continue;
        int chid = buf[3] == 'V' ? (buf[4] == 2 ? 1 : 2) : (buf[4] == 2 ? 3 : 4);
        jbyteArray bytes = (*env)->NewByteArray(env, (jsize) n);
        (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) n, (const jbyte *) buf);
        (*env)->CallVoidMethod(env, thiz, received, bytes, (jint) n, chid);
        (*env)->DeleteLocalRef(env, bytes);
        if ((*env)->ExceptionCheck(env))
            (*env)->ExceptionClear(env);
    }
    return 0;
}

/* The ENet client: one peer, the remote PC, on up to 16 channels. */
static struct {
    ENetHost *host;
    ENetPeer *peer;
    pthread_t thread;
    volatile int running;
    pthread_mutex_t lock;
    jobject owner;
    jmethodID connected, received, disconnected;
    char local_ip[64];
    int local_port;
    char public_ip[64];
    int public_port;
} client = {.lock = PTHREAD_MUTEX_INITIALIZER};

/* Services the ENet client and hands its events to MyEnet on this Java-attached thread. */
static void *client_service(void *unused)
{
    JNIEnv *env;
    (*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL);
    while (client.running) {
        ENetEvent event;
        pthread_mutex_lock(&client.lock);
        int got = enet_host_service(client.host, &event, 0);
        jbyteArray bytes = NULL;
        int length = 0;
        if (got > 0 && event.type == ENET_EVENT_TYPE_CONNECT) {
            client.peer = event.peer;
        } else if (got > 0 && event.type == ENET_EVENT_TYPE_RECEIVE) {
            length = (int) event.packet->dataLength;
            bytes = (*env)->NewByteArray(env, length);
            (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) event.packet->data);
            enet_packet_destroy(event.packet);
        } else if (got > 0 && event.type == ENET_EVENT_TYPE_DISCONNECT) {
            client.peer = NULL;
        }
        pthread_mutex_unlock(&client.lock);
        if (got <= 0) {
            usleep(2000);
            continue;
        }
        if (event.type == ENET_EVENT_TYPE_CONNECT)
            (*env)->CallVoidMethod(env, client.owner, client.connected, 0);
        else if (event.type == ENET_EVENT_TYPE_RECEIVE)
            (*env)->CallVoidMethod(env, client.owner, client.received, bytes, length, (jint) event.channelID);
        else if (event.type == ENET_EVENT_TYPE_DISCONNECT)
            (*env)->CallVoidMethod(env, client.owner, client.disconnected, 0);
        if (bytes)
            (*env)->DeleteLocalRef(env, bytes);
        if ((*env)->ExceptionCheck(env))
            (*env)->ExceptionClear(env);
    }
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

static void client_destroy(JNIEnv *env)
{
    if (client.running) {
        client.running = 0;
        pthread_join(client.thread, NULL);
    }
    if (client.host)
        enet_host_destroy(client.host);
    client.host = NULL;
    client.peer = NULL;
    if (client.owner)
        (*env)->DeleteGlobalRef(env, client.owner);
    client.owner = NULL;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_createEnetClient(JNIEnv *env, jobject thiz, jstring ip)
{
    client_destroy(env);
    ENetAddress address = {0};
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    enet_address_set_host_ip(&address, text);
    (*env)->ReleaseStringUTFChars(env, ip, text);
    address.port = ENET_PORT_ANY;
    client.host = enet_host_create(&address, 1, 16, 0, 0);
    if (client.host == NULL)
        return -1;
    bind_and_learn(env, client.host->socket, 1, ip, client.local_ip, &client.local_port, client.public_ip, &client.public_port);
    jclass cls = (*env)->GetObjectClass(env, thiz);
    client.connected = (*env)->GetMethodID(env, cls, "onPeerConnected", "(I)V");
    client.received = (*env)->GetMethodID(env, cls, "onPeerReceived", "([BII)V");
    client.disconnected = (*env)->GetMethodID(env, cls, "onPeerDisconnected", "(I)V");
    client.owner = (*env)->NewGlobalRef(env, thiz);
    client.running = 1;
    pthread_create(&client.thread, NULL, client_service, NULL);
    return 0;
}

/* Connects to the PC's ENet host; the security code goes as the connect data. */
JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_connectToPeer(JNIEnv *env, jobject thiz, jstring ip, jint port, jint code)
{
    ENetAddress address;
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    enet_address_set_host_ip(&address, text);
    (*env)->ReleaseStringUTFChars(env, ip, text);
    address.port = (enet_uint16) port;
    pthread_mutex_lock(&client.lock);
    ENetPeer *peer = client.host ? enet_host_connect(client.host, &address, 16, (enet_uint32) code) : NULL;
    if (peer)
        enet_host_flush(client.host);
    pthread_mutex_unlock(&client.lock);
    return peer ? 0 : -1;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_sendEnetPacketToPeer(JNIEnv *env, jobject thiz, jobject buffer, jint length, jint channel)
{
    void *data = (*env)->GetDirectBufferAddress(env, buffer);
    int sent = -1;
    pthread_mutex_lock(&client.lock);
    if (client.peer && data) {
        sent = enet_peer_send(client.peer, (enet_uint8) channel, enet_packet_create(data, (size_t) length, ENET_PACKET_FLAG_RELIABLE));
        enet_host_flush(client.host);
    }
    pthread_mutex_unlock(&client.lock);
    return sent;
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_disconnectFromPeer(JNIEnv *env, jobject thiz)
{
    pthread_mutex_lock(&client.lock);
    if (client.peer)
        enet_peer_disconnect_now(client.peer, 0);
    client.peer = NULL;
    pthread_mutex_unlock(&client.lock);
    return 0;
}

/* Destroys what this MyEnet owns: the ENet client or a STUN socket. */
JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_destroyEnetClient(JNIEnv *env, jobject thiz)
{
    if (client.owner && (*env)->IsSameObject(env, client.owner, thiz))
        client_destroy(env);
    for (int i = 0; i < 2; i++)
        if (stun[i].owner && (*env)->IsSameObject(env, stun[i].owner, thiz))
            stun_destroy(env, &stun[i]);
    return 0;
}

JNIEXPORT jstring JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_getLocalIp(JNIEnv *env, jobject thiz)
{
    return (*env)->NewStringUTF(env, client.local_ip);
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_getLocalPort(JNIEnv *env, jobject thiz)
{
    return client.local_port;
}

JNIEXPORT jstring JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_getPublicIp(JNIEnv *env, jobject thiz)
{
    return (*env)->NewStringUTF(env, client.public_ip);
}

JNIEXPORT jint JNICALL
Java_kr_jaltafen_seetrolview_MyEnet_getPublicPort(JNIEnv *env, jobject thiz)
{
    return client.public_port;
}

#define STUN_FUNCTIONS(N, I)                                                                             \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_createEnetClientStun##N(JNIEnv *env, jobject thiz, jstring ip) \
    { return stun_create(env, thiz, &stun[I], ip); }                                                     \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_destroyEnetClientStun##N(JNIEnv *env, jobject thiz) \
    { stun_destroy(env, &stun[I]); return 0; }                                                           \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_sendEnetPacketToPeerStun##N(JNIEnv *env, jobject thiz, jstring ip, jint port, jint tag) \
    { return stun_send(env, &stun[I], ip, port, tag); }                                                  \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_receiveFromPeerStun##N(JNIEnv *env, jobject thiz, jint public_port, jint local_port, jint id) \
    { return stun_receive(env, thiz, &stun[I], "onPeer" #N "Received"); }                                \
    JNIEXPORT jstring JNICALL Java_kr_jaltafen_seetrolview_MyEnet_getLocalIpStun##N(JNIEnv *env, jobject thiz) \
    { return (*env)->NewStringUTF(env, stun[I].local_ip); }                                              \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_getLocalPortStun##N(JNIEnv *env, jobject thiz) \
    { return stun[I].local_port; }                                                                       \
    JNIEXPORT jstring JNICALL Java_kr_jaltafen_seetrolview_MyEnet_getPublicIpStun##N(JNIEnv *env, jobject thiz) \
    { return (*env)->NewStringUTF(env, stun[I].public_ip); }                                             \
    JNIEXPORT jint JNICALL Java_kr_jaltafen_seetrolview_MyEnet_getPublicPortStun##N(JNIEnv *env, jobject thiz) \
    { return stun[I].public_port; }

STUN_FUNCTIONS(1, 0)
STUN_FUNCTIONS(2, 1)
