import javax.microedition.lcdui.Image;

public final class ImagePainter {

	/**
	 * Номер изображения, по которому оно ищется в хранилище ресурсов.
	 */
	public int imageNumber;

	private static int[] constants;

	static {
		// Must run before any constructor, because constructors and paint index this four-entry
		// table.
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x58 ^ 0x40;
		constants[1] = 0x21 ^ 0x2d;
		constants[2] = "   ".length();
		constants[3] = 0xbc ^ 0xb8 ^ (0xa5 ^ 0x80);
	}

	/**
	 * Координата Х для вывода на экран
	 */
	private int offsetX;

	/**
	 * Координата Y для вывода на экран
	 */
	private int offsetY;

	/**
	 * Функция которая вызываается для отрисовки изображения
	 * 
	 * @param g
	 *            класс, который используется для отрисовки
	 */
	public final void paint(GameGraphics g) {
		// Draws nothing while Constants.visible is set or no image is stored under the current
		// imageNumber.
		if (!Constants.visible && getImage() != null) {
			g.drawImage((Image) getImage(),
					offsetX, offsetY, constants[3]);
		}
	}

	/**
	 * Конструктор, вычисляет координаты вывода изображения на экран по
	 * номеру клетки
	 * 
	 * @param x
	 *            номер клетки по горизонтали
	 * @param y
	 *            номер клетки по вертикали
	 */
	public ImagePainter(
			int x, int y) {
		// Cells are constants[0] apart, e.g. x = 2 gives 2*24+12 = 60 and y = 2 gives 2*24+24+3 =
		// 75.
		offsetX = (x * constants[0] + constants[1]);
		offsetY = (y * constants[0] + constants[0] + constants[2]);
	}

	/**
	 * Получает изображение из хранилища ресурсов по номеру изображения.
	 * Если изображение не найдено, то вернем null.
	 * 
	 * @return изображение или null
	 */
	private Object getImage() {
		return ResourceStorage.images
				.get(String.valueOf(imageNumber));
	}
}
