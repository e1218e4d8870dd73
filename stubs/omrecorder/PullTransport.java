// Stand-in for OmRecorder (omrecorder): a source plus the listener told of every chunk read.
package omrecorder;

public interface PullTransport {
    PullableSource source();

    OnAudioChunkPulledListener listener();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    /**
     * Stores them only; OmRecorder's Default pulls chunks, passing each to the listener.
     */
    class Default implements PullTransport {
        private final PullableSource source;
        private final OnAudioChunkPulledListener listener;

        public Default(PullableSource source, OnAudioChunkPulledListener listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override
        public PullableSource source() {
            return source;
        }

        @Override
        public OnAudioChunkPulledListener listener() {
            return listener;
        }
    }
}
