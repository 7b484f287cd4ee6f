package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.data.PeerType;
import app.data.ProductType;

/**
 * Which product and which kind of peer is talking: sent with ReqInit_FromPeer and carried as the
 * initinfo of each client row.
 */
public final class ProductPeer extends GeneratedMessageLite<ProductPeer, ProductPeer.Builder> implements MessageLiteOrBuilder {
    private static final ProductPeer DEFAULT_INSTANCE;
    public static final int PRODUCTTYPE_FIELD_NUMBER = 1;
    public static final int PEERTYPE_FIELD_NUMBER = 2;
    private static volatile Parser<ProductPeer> PARSER = null;
    private int productType_;
    private int peerType_;

    public static final class Builder extends GeneratedMessageLite.Builder<ProductPeer, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setProductType(ProductType value) {
            copyOnWrite();
            instance.setProductType(value);
            return this;
        }

        public final Builder setPeerType(PeerType value) {
            copyOnWrite();
            instance.setPeerType(value);
            return this;
        }
    }

    static {
        ProductPeer defaultInstance = new ProductPeer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProductPeer.class, defaultInstance);
    }

    private ProductPeer() {
    }

    public static ProductPeer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductPeer prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Cases follow the ordinal order of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", new Object[]{"productType_", "peerType_"});
            case 3:
                return new ProductPeer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProductPeer> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductPeer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void setProductType(ProductType value) {
        this.productType_ = value.getNumber();
    }

    private void setPeerType(PeerType value) {
        this.peerType_ = value.getNumber();
    }

    public ProductType getProductType() {
        ProductType result = ProductType.forNumber(this.productType_);
        return result == null ? ProductType.UNRECOGNIZED : result;
    }

    public PeerType getPeerType() {
        PeerType result = PeerType.forNumber(this.peerType_);
        return result == null ? PeerType.UNRECOGNIZED : result;
    }
}
