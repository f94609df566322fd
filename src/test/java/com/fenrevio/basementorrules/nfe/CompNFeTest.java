/*
 * Checks CompNFe's access key and NFC-e QR code helpers against fixed expected strings. It covers
 * the 44-digit key built from the issuer's fields, its check digit and the range of the random
 * numeric code. It also covers the online and offline QR code hashes and URLs, where each URL is
 * built from the hash computed just before it.
 */
package com.fenrevio.basementorrules.nfe;

import com.fenrevio.basementor.constants.enums.nfce.EnumConstNFCeVersaoQRCode;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeAmbiente;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;

import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CompNFeTest {

    static final String CHAVE = "35241212345678000195550010000001231123456788";
    /**
     * The month argument of GregorianCalendar is zero-based; the offline URL takes its day of the
     * month from this value.
     */
    static final Date EMISSAO = new GregorianCalendar(2024, 11, 11).getTime();

    @Test
    void accessKeyPadsEachFieldAndEndsWithItsCheckDigit() {
        // The third argument is given with dots, a slash and a dash, yet the key holds only
        // digits; its last digit must equal the check digit worked out from the first 43.
        String chave = CompNFe.getChaveNFe("35", EMISSAO, "12.345.678/0001-95", "55", "1", 123L, "1", "12345678");

        assertEquals(CHAVE, chave);
        assertEquals(8, CompNFe.getCodigoVerificador(chave.substring(0, 43)));
        int codigo = CompNFe.getCodNumericoAleatorio(EnumConstNFeVersao.VERSAO_4_00);
        // The random code must fit in eight digits, from 0 to 99,999,999.
        assertTrue(codigo >= 0 && codigo < 100_000_000);
    }

    @Test
    void onlineQrCodeUrlAndHash() throws Exception {
        String hash = CompNFe.getCodigoHashQrCodeNFCe(CHAVE, EnumConstNFCeVersaoQRCode.VERSAO_2,
                EnumConstNFeAmbiente.HOMOLOGACAO, "000001", "CSC123");
        String url = CompNFe.getURLQrCodeNFCe("https://sefaz/qrcode?p=", CHAVE, EnumConstNFCeVersaoQRCode.VERSAO_2,
                EnumConstNFeAmbiente.HOMOLOGACAO, "000001", hash);

        // The hash is 40 hex digits and is fixed by the inputs, so changing the hashed text or the
        // order of its fields changes it.
        assertEquals("dddbd2c677ca058316c1bb0e08101b4c39a2091d", hash);
        // The URL is the prefix and the key, then version 2, environment 2 for HOMOLOGACAO, a 1
        // and the hash last, joined by bars.
        assertEquals("https://sefaz/qrcode?p=" + CHAVE + "|2|2|1|" + hash, url);
    }

    @Test
    void offlineQrCodeCarriesTheDayOfTheMonth() throws Exception {
        String hash = CompNFe.getCodigoHashQrCodeNFCeOffLine(CHAVE, EnumConstNFCeVersaoQRCode.VERSAO_2,
                EnumConstNFeAmbiente.HOMOLOGACAO, "000001", "CSC123", EMISSAO, 12.5, "abc=");
        String url = CompNFe.getURLQrCodeNFCeOffLine("https://sefaz/qrcode?p=", CHAVE, EnumConstNFCeVersaoQRCode.VERSAO_2,
                EnumConstNFeAmbiente.HOMOLOGACAO, "000001", hash, EMISSAO, 12.5, "abc=");

        assertEquals("daf22eb3fd34917e559a8689eb59c3c8235f787b", hash);
        // Offline, the day of the month, the value with two decimals (12.50) and the UTF-8 bytes
        // of abc= in hex come between the environment and the trailing 1 and hash.
        assertEquals("https://sefaz/qrcode?p=" + CHAVE + "|2|2|11|12.50|6162633d|1|" + hash, url);
    }
}
