// Stand-in for the document conversion server (the real one is not available here).
package conversion;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the document conversion server (the real one is not available here). It listens on
 * loopback at the address of the remote config value file_conversion_properties ("url") and takes
 * the app's multipart POST with one file part. Plain text is converted to a PDF for real (Apache
 * PDFBox); any other type (Word, Excel) is answered 503, which the app treats as a failed
 * conversion.
 *
 * Start: ConversionServer.start(url) from a test, or by hand with PDFBox on the class path:
 * java -cp CLASSPATH stubs/conversion/ConversionServer.java http://localhost:8765/convert
 */
public final class ConversionServer {
    private static HttpServer server;

    public static synchronized void start(String url) throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        server.createContext(uri.getPath().isEmpty() ? "/" : uri.getPath(), ConversionServer::handle);
        server.start();
        System.out.println("ConversionServer: listening on " + url);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "http://localhost:8765/convert");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] file = filePart(body, contentType);
        String text = file == null ? null : asText(file);
        System.out.println("ConversionServer: " + exchange.getRequestMethod() + " " + (file == null ? 0 : file.length)
                + " bytes, " + (text == null ? "not text: 503" : "text: converting"));
        if (text == null) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        byte[] pdf = toPdf(text);
        exchange.getResponseHeaders().add("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    /** The bytes of the first part of a multipart body (between the blank line and the next boundary). */
    static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int first = indexOf(body, boundary, 0);
        if (first < 0) {
            return null;
        }
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), first);
        if (start < 0) {
            return null;
        }
        start += 4;
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), start);
        if (end < 0) {
            return null;
        }
        byte[] part = new byte[end - start];
        System.arraycopy(body, start, part, 0, part.length);
        return part;
    }

    /** UTF-8 text without control bytes other than tab and line ends, else null. */
    static String asText(byte[] bytes) {
        for (byte b : bytes) {
            if ((b >= 0 && b < 0x20 && b != '\t' && b != '\n' && b != '\r' && b != '\f') || b == 0x7f) {
                return null;
            }
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /** Lays the text out on A4 pages in Helvetica 11 pt, wrapping long lines. */
    static byte[] toPdf(String text) throws IOException {
        PDType1Font font = PDType1Font.HELVETICA;
        float size = 11f;
        float margin = 50f;
        float leading = 14f;
        PDRectangle a4 = PDRectangle.A4;
        float width = a4.getWidth() - 2 * margin;
        List<String> lines = new ArrayList<>();
        for (String raw : text.replace("\r\n", "\n").replace('\t', ' ').split("\n", -1)) {
            String line = printable(font, raw);
            while (font.getStringWidth(line) / 1000 * size > width) {
                int cut = line.length() - 1;
                while (cut > 1 && font.getStringWidth(line.substring(0, cut)) / 1000 * size > width) {
                    cut--;
                }
                int space = line.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.add(line.substring(0, cut));
                line = line.substring(cut).trim();
            }
            lines.add(line);
        }
        int perPage = (int) ((a4.getHeight() - 2 * margin) / leading);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < Math.max(1, lines.size()); i += perPage) {
                PDPage page = new PDPage(a4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, size);
                    content.setLeading(leading);
                    content.newLineAtOffset(margin, a4.getHeight() - margin);
                    for (int j = i; j < Math.min(lines.size(), i + perPage); j++) {
                        content.showText(lines.get(j));
                        content.newLine();
                    }
                    content.endText();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    /** Drops the characters the standard font cannot show. */
    private static String printable(PDType1Font font, String line) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            try {
                font.encode(String.valueOf(c));
                sb.append(c);
            } catch (IllegalArgumentException | IOException e) {
                sb.append('?');
            }
        }
        return sb.toString();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
