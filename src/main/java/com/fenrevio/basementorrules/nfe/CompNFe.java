/*
 * Builds the pieces of an electronic invoice: the random numeric code, the access key with its
 * modulo-11 check digit, and the NFC-e QR code URLs with their SHA-1 hashes in online and offline
 * forms. Each hash method joins the same fields as its URL method but ends with the identifier
 * followed directly by the CSC, then hashes the result. The URL method takes that hash as
 * codigoHash, so the hash must be computed first with matching arguments. The class keeps no
 * state.
 */
package com.fenrevio.basementorrules.nfe;

import com.fenrevio.basementor.constants.enums.nfce.EnumConstNFCeVersaoQRCode;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeAmbiente;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.hashmd5.ToolHashMD5;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.number.ToolNumber;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

public class CompNFe {

    /**
     * Only the default branch exists, so every version gets a random number from getNrAleatorio
     * with 8 as the digit limit.
     */
    public static Integer getCodNumericoAleatorio(EnumConstNFeVersao versao) {
        final int MAX_NR_CASAS = 8;
        switch (versao) {
            default:
                return ToolNumber.getNrAleatorio(MAX_NR_CASAS);
        }
    }

    public static int getCodigoVerificador(String chaveNfe) {
        return ToolNumber.getDigitoVerificadorMod11(chaveNfe);
    }

    /**
     * Concatenates the UF (2), yyMM of the emission date, the digits of the CNPJ and model, the
     * series (3), the number (9), the emission form and the numeric code (8). It then appends the
     * modulo-11 digit computed over everything before it. CNPJ, model and form are not resized, so
     * the key length depends on them.
     */
    public static String getChaveNFe(String codUf, Date dataEmissao, String cnpjEmit, String codModelo, String serie, Long numero, String formaEmissaoNfe, String codNumerico) {
        StringBuilder sb = new StringBuilder();
        sb.append(ToolString.completaZeros(codUf, 2));
        sb.append(ToolDate.dateToStr(dataEmissao, "yyMM"));
        sb.append(ToolString.onlyNumbers(cnpjEmit));
        sb.append(ToolString.onlyNumbers(codModelo));
        sb.append(ToolString.completaZeros(serie, 3, true));
        sb.append(ToolString.completaZeros(numero.toString(), 9, true));
        sb.append(formaEmissaoNfe);
        sb.append(ToolString.completaZeros(ToolString.onlyNumbers(codNumerico), 8, true));
        sb.append(ToolNumber.getDigitoVerificadorMod11(sb.toString()));
        return sb.toString();
    }

    public static String getURLQrCodeNFCe(String urlBaseSefaz, String chaveAcesso, EnumConstNFCeVersaoQRCode versaoQRCode, EnumConstNFeAmbiente tipoAmbiente, String identificadorCSC, String codigoHash) {

        StringBuilder sb = new StringBuilder();
        sb.append(urlBaseSefaz);
        sb.append(chaveAcesso);
        sb.append("|");
        sb.append(versaoQRCode.getValue());
        sb.append("|");
        sb.append(tipoAmbiente.getValue());
        sb.append("|");
        // Parsing through Long drops leading zeros, so "000001" is written as "1"; a non-numeric
        // identifier throws NumberFormatException.
        sb.append(new Long(identificadorCSC));
        sb.append("|");
        sb.append(codigoHash);

        return sb.toString();
    }

    public static String getCodigoHashQrCodeNFCe(String chaveAcesso, EnumConstNFCeVersaoQRCode versaoQRCode, EnumConstNFeAmbiente tipoAmbiente, String identificadorCSC, String csc) throws ExceptionJaxb {

        StringBuilder sb = new StringBuilder();
        sb.append(chaveAcesso);
        sb.append("|");
        sb.append(versaoQRCode.getValue());
        sb.append("|");
        sb.append(tipoAmbiente.getValue());
        sb.append("|");
        sb.append(new Long(identificadorCSC));
        // No separator comes before the CSC: it is joined to the identifier and then hashed, and
        // the URL methods never append it.
        sb.append(csc);

        return ToolHashMD5.gerarHashSHA1(sb.toString());
    }

    public static String getURLQrCodeNFCeOffLine(String urlBaseSefaz, String chaveAcesso, EnumConstNFCeVersaoQRCode versaoQRCode, EnumConstNFeAmbiente tipoAmbiente, String identificadorCSC, String codigoHash, Date dataEmissao, Double valorTotal, String digestValue) {

        // Formats the total with two decimals and a dot separator whatever the default locale,
        // e.g. 1234.5 becomes "1234.50". The offline hash method uses the same pattern, so both
        // strings match.
        String pattern = "#0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
        unusualSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(unusualSymbols);

        StringBuilder sb = new StringBuilder();
        sb.append(urlBaseSefaz);
        sb.append(chaveAcesso);
        sb.append("|");
        sb.append(versaoQRCode.getValue());
        sb.append("|");
        sb.append(tipoAmbiente.getValue());
        sb.append("|");
        // The day of the month of the emission, used in both the offline URL and its hash.
        sb.append(ToolDate.dateToStr(dataEmissao, "dd"));
        sb.append("|");
        sb.append(decimalFormat.format(valorTotal));
        sb.append("|");
        // The digest value goes in as hex via ToolHexString, in the same position as in the
        // offline hash.
        sb.append(ToolHexString.encodeToHex(digestValue));
        sb.append("|");
        sb.append(new Long(identificadorCSC));
        sb.append("|");
        sb.append(codigoHash);

        return sb.toString();
    }

    public static String getCodigoHashQrCodeNFCeOffLine(String chaveAcesso, EnumConstNFCeVersaoQRCode versaoQRCode, EnumConstNFeAmbiente tipoAmbiente, String identificadorCSC, String csc, Date dataEmissao, Double valorTotal, String digestValue) throws ExceptionJaxb{

        String pattern = "#0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
        unusualSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(unusualSymbols);

        StringBuilder sb = new StringBuilder();
        sb.append(chaveAcesso);
        sb.append("|");
        sb.append(versaoQRCode.getValue());
        sb.append("|");
        sb.append(tipoAmbiente.getValue());
        sb.append("|");
        sb.append(ToolDate.dateToStr(dataEmissao, "dd"));
        sb.append("|");
        sb.append(decimalFormat.format(valorTotal));
        sb.append("|");
        sb.append(ToolHexString.encodeToHex(digestValue));
        sb.append("|");
        sb.append(new Long(identificadorCSC));
        // As in the online hash, the CSC follows the identifier with no separator.
        sb.append(csc);

        return ToolHashMD5.gerarHashSHA1(sb.toString());
    }
}
