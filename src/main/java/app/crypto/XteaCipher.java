/*
 * Packs the input into big-endian 32-bit words after a length word and encrypts each following
 * pair of words with four little-endian key words. All words, the length included, are then
 * written back out big-endian. Each call replaces the key field.
 */
package app.crypto;

/**
 * Encrypts data with 32 TEA rounds under a key of at least 16 bytes.
 * The output starts with the plain input length, followed by the encrypted blocks.
 */
public final class XteaCipher extends Object {
   public int[] key;

   public XteaCipher() {
      this.key = new int[4];
   }

   public final byte[] xteaTransform(byte[] data, byte[] key) {
      if (key == null) {
         throw new RuntimeException("Invalid key: Key was null");
      }
      int i;
      if (key.length < 16) {
         throw new RuntimeException("Invalid key: Length was less than 16 bytes");
      }
      this.key = new int[4];
      for (i = 0; i < 4; i++) {
         // Key bytes are read little-endian, four per word; bytes past the sixteenth are ignored.
         this.key[i] = ((key[i * 4] & 0xFF)) | (((key[(i * 4) + 1] & 0xFF)) << 8) | (((key[(i * 4) + 2] & 0xFF)) << 16) | (((key[(i * 4) + 3] & 0xFF)) << 24);
      }
      // One length word plus two words per started 8-byte block. For example, 10 bytes give 1 +
      // 2*2 = 5 words and 20 output bytes, while empty input gives 1 word and 4 output bytes.
      int[] inputData = new int[(((data.length / 8) + (data.length % 8 == 0 ? 0 : 1)) * 2) + 1];
      inputData[0] = data.length;
      inputData[1] = 0;
      int i2 = 1;
      int shift = 24;
      for (i = 0; i < data.length; i++) {
         inputData[i2] = inputData[i2] | ((data[i] & 0xFF) << shift);
         if (shift == 0) {
            i2++;
            // When the data ends on a block boundary, the index steps past the last word, so this
            // write is skipped.
            if (i2 < inputData.length) {
               inputData[i2] = 0;
            }
            shift = 24;
         } else {
            shift -= 8;
         }
      }
      // Pairs start at index 1, so the length word is never encrypted.
      for (i = 1; i < inputData.length; i += 2) {
         int v0 = inputData[i];
         int v1 = inputData[i + 1];
         int total = 0;
         for (int n2 = 32; n2 > 0; n2--) {
            // The running sum steps by the same constant every round and is mixed into both
            // halves.
            total -= 1640531527;
            v0 += (((v1 << 4) + this.key[0]) ^ v1) + ((v1 >>> 5) ^ total) + this.key[1];
            v1 += (((v0 << 4) + this.key[2]) ^ v0) + ((v0 >>> 5) ^ total) + this.key[3];
         }
         inputData[i] = v0;
         inputData[i + 1] = v1;
      }
      int i3 = 0;
      int shift2 = 0;
      byte[] bArr = new byte[(inputData.length * 4)];
      for (i = 0; i < bArr.length; i++) {
         bArr[i] = (byte) ((inputData[i3] >> (24 - (shift2 * 8))) & 0xFF);
         shift2++;
         if (shift2 == 4) {
            i3++;
            shift2 = 0;
         }
      }
      return bArr;
   }
}
